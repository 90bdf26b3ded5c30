/*
 * Holds fixed tables of attribute ids as the public int arrays ATTRS_1 to ATTRS_143, plus int
 * constants that each name one position inside one particular table. The two parts are tied
 * together only by naming: ATTRS_n_INDEX_i is read against ATTRS_n, and its value is the i in its
 * own name, so ATTRS_133[ATTRS_133_INDEX_56] is 2130903947. The class has no methods, and all
 * values are set during class initialization. Reordering, inserting into or removing from an array
 * moves the entry that every one of that array's index constants at or past the change points to.
 */
package app.resources;

/**
 * Styleable attribute sets ({@code ATTRS_n}) and the positions of single attributes
 * within them ({@code ATTRS_n_INDEX_i} is position {@code i} of {@code ATTRS_n}).
 */
public final class ResourceIds {
    /**
     * The index constants are declared interleaved across many sets rather than grouped per set,
     * so the constants for one set can only be found by name. ATTRS_20_INDEX_3 is 3 and selects
     * ATTRS_20[3], which is 2130903130.
     */
    public static final int ATTRS_20_INDEX_3 = 3;
    /**
     * Each index constant is a static final int with a literal value, so Java treats it as a
     * compile-time constant and copies the number into every class that uses it. Changing one
     * therefore needs those classes rebuilt too. ATTRS_74_INDEX_2 selects 2130903455.
     */
    public static final int ATTRS_74_INDEX_2 = 2;
    /**
     * ATTRS_129 has three entries and all three positions are named. Position 0 holds 16842754,
     * which is also the first entry of ATTRS_91.
     */
    public static final int ATTRS_129_INDEX_0 = 0;
    /**
     * Selects 16843088, the fifth of the seven smaller values that open ATTRS_133.
     */
    public static final int ATTRS_133_INDEX_4 = 4;
    /**
     * Positions 56 to 58 of ATTRS_133 hold the consecutive values 2130903947 to 2130903949.
     * Earlier in the set, however, runs of values are skipped, so an index here cannot be found by
     * subtracting the set's first value from an id.
     */
    public static final int ATTRS_133_INDEX_56 = 56;
    public static final int ATTRS_20_INDEX_4 = 4;
    /**
     * ATTRS_34_INDEX_0 selects 2130903270. Position 1 of ATTRS_34 holds 2130903807, which is also
     * the only entry of ATTRS_108, where it sits at position 0 instead.
     */
    public static final int ATTRS_34_INDEX_0 = 0;
    public static final int ATTRS_74_INDEX_3 = 3;
    public static final int ATTRS_129_INDEX_1 = 1;
    public static final int ATTRS_133_INDEX_5 = 5;
    public static final int ATTRS_133_INDEX_57 = 57;
    public static final int ATTRS_20_INDEX_5 = 5;
    public static final int ATTRS_34_INDEX_1 = 1;
    public static final int ATTRS_74_INDEX_4 = 4;
    /**
     * ATTRS_80_INDEX_0 selects 16843015, which is also the first entry of ATTRS_38. The two sets
     * then diverge in both content and positions.
     */
    public static final int ATTRS_80_INDEX_0 = 0;
    public static final int ATTRS_129_INDEX_2 = 2;
    public static final int ATTRS_133_INDEX_6 = 6;
    public static final int ATTRS_133_INDEX_58 = 58;
    public static final int ATTRS_20_INDEX_6 = 6;
    /**
     * This is the only named position of ATTRS_28, although that set has eleven entries. It
     * selects 2130903210, the first of a consecutive run ending at 2130903220.
     */
    public static final int ATTRS_28_INDEX_0 = 0;
    public static final int ATTRS_34_INDEX_2 = 2;
    public static final int ATTRS_74_INDEX_5 = 5;
    public static final int ATTRS_80_INDEX_1 = 1;
    /**
     * Selects the single entry 2130903807 of ATTRS_108. The same id sits at position 1 of
     * ATTRS_34, so the index depends on which set is being read.
     */
    public static final int ATTRS_108_INDEX_0 = 0;
    public static final int ATTRS_133_INDEX_7 = 7;
    public static final int ATTRS_133_INDEX_59 = 59;
    public static final int ATTRS_20_INDEX_7 = 7;
    public static final int ATTRS_74_INDEX_6 = 6;
    public static final int ATTRS_80_INDEX_2 = 2;
    /**
     * ATTRS_130 runs from 2130904106 to 2130904134 but skips 2130904128 and 2130904131, so indices
     * past those gaps are lower than the value offset. For example, 2130904129 lies 23 above the
     * first value yet sits at INDEX_22.
     */
    public static final int ATTRS_130_INDEX_0 = 0;
    public static final int ATTRS_133_INDEX_8 = 8;
    public static final int ATTRS_133_INDEX_60 = 60;
    public static final int ATTRS_20_INDEX_8 = 8;
    public static final int ATTRS_80_INDEX_3 = 3;
    public static final int ATTRS_130_INDEX_1 = 1;
    public static final int ATTRS_133_INDEX_9 = 9;
    public static final int ATTRS_133_INDEX_61 = 61;
    public static final int ATTRS_20_INDEX_9 = 9;
    public static final int ATTRS_30_INDEX_0 = 0;
    public static final int ATTRS_75_INDEX_0 = 0;
    public static final int ATTRS_80_INDEX_4 = 4;
    public static final int ATTRS_130_INDEX_2 = 2;
    public static final int ATTRS_133_INDEX_10 = 10;
    /**
     * The named positions of ATTRS_133 jump from 61 to 64. Positions 62 and 63 hold 2130904008 and
     * 2130904016, the same two ids that ATTRS_84 holds at its own positions 0 and 1. INDEX_64
     * selects 2130904064.
     */
    public static final int ATTRS_133_INDEX_64 = 64;
    public static final int ATTRS_20_INDEX_10 = 10;
    public static final int ATTRS_30_INDEX_1 = 1;
    public static final int ATTRS_75_INDEX_1 = 1;
    /**
     * ATTRS_80 has no constant for position 5, which holds 2130903200; INDEX_6 selects 2130903221.
     * That same id 2130903200 is ATTRS_83[0], so one id carries a different index in each set that
     * contains it.
     */
    public static final int ATTRS_80_INDEX_6 = 6;
    /**
     * This is the only named position of the twelve-entry ATTRS_111. It selects 16842948, which is
     * also the first entry of ATTRS_39, ATTRS_40, ATTRS_42 and ATTRS_67 and the only entry of
     * ATTRS_142.
     */
    public static final int ATTRS_111_INDEX_0 = 0;
    public static final int ATTRS_130_INDEX_3 = 3;
    public static final int ATTRS_133_INDEX_11 = 11;
    public static final int ATTRS_133_INDEX_65 = 65;
    public static final int ATTRS_20_INDEX_11 = 11;
    public static final int ATTRS_30_INDEX_2 = 2;
    public static final int ATTRS_75_INDEX_2 = 2;
    public static final int ATTRS_80_INDEX_7 = 7;
    public static final int ATTRS_130_INDEX_4 = 4;
    public static final int ATTRS_133_INDEX_12 = 12;
    public static final int ATTRS_133_INDEX_66 = 66;
    public static final int ATTRS_20_INDEX_12 = 12;
    public static final int ATTRS_30_INDEX_3 = 3;
    public static final int ATTRS_75_INDEX_3 = 3;
    public static final int ATTRS_80_INDEX_8 = 8;
    public static final int ATTRS_130_INDEX_5 = 5;
    public static final int ATTRS_133_INDEX_13 = 13;
    public static final int ATTRS_133_INDEX_67 = 67;
    public static final int ATTRS_20_INDEX_13 = 13;
    public static final int ATTRS_30_INDEX_4 = 4;
    public static final int ATTRS_75_INDEX_4 = 4;
    public static final int ATTRS_80_INDEX_9 = 9;
    /**
     * Selects 2130903157, the only entry of ATTRS_113.
     */
    public static final int ATTRS_113_INDEX_0 = 0;
    public static final int ATTRS_130_INDEX_6 = 6;
    public static final int ATTRS_133_INDEX_14 = 14;
    public static final int ATTRS_133_INDEX_68 = 68;
    public static final int ATTRS_20_INDEX_14 = 14;
    public static final int ATTRS_30_INDEX_5 = 5;
    public static final int ATTRS_75_INDEX_5 = 5;
    public static final int ATTRS_80_INDEX_10 = 10;
    public static final int ATTRS_130_INDEX_7 = 7;
    public static final int ATTRS_133_INDEX_15 = 15;
    public static final int ATTRS_133_INDEX_69 = 69;
    public static final int ATTRS_20_INDEX_15 = 15;
    public static final int ATTRS_30_INDEX_6 = 6;
    public static final int ATTRS_75_INDEX_6 = 6;
    public static final int ATTRS_130_INDEX_8 = 8;
    public static final int ATTRS_133_INDEX_16 = 16;
    public static final int ATTRS_133_INDEX_70 = 70;
    public static final int ATTRS_20_INDEX_16 = 16;
    public static final int ATTRS_30_INDEX_7 = 7;
    public static final int ATTRS_75_INDEX_7 = 7;
    public static final int ATTRS_130_INDEX_9 = 9;
    public static final int ATTRS_133_INDEX_17 = 17;
    public static final int ATTRS_133_INDEX_71 = 71;
    public static final int ATTRS_20_INDEX_17 = 17;
    public static final int ATTRS_30_INDEX_8 = 8;
    public static final int ATTRS_75_INDEX_8 = 8;
    /**
     * ATTRS_116 covers 2130903383 to 2130903393 but skips 2130903388. INDEX_0 to INDEX_4 therefore
     * match the value offset, while INDEX_5 selects 2130903389. All ten positions are named.
     */
    public static final int ATTRS_116_INDEX_0 = 0;
    public static final int ATTRS_130_INDEX_10 = 10;
    public static final int ATTRS_133_INDEX_18 = 18;
    public static final int ATTRS_133_INDEX_72 = 72;
    public static final int ATTRS_20_INDEX_18 = 18;
    public static final int ATTRS_30_INDEX_9 = 9;
    public static final int ATTRS_75_INDEX_9 = 9;
    /**
     * Selects 2130903200, and INDEX_1 selects 2130904284. ATTRS_80 holds the same two ids at
     * positions 5 and 10, and ATTRS_128 holds 2130904284 alone at position 0.
     */
    public static final int ATTRS_83_INDEX_0 = 0;
    public static final int ATTRS_116_INDEX_1 = 1;
    public static final int ATTRS_130_INDEX_11 = 11;
    public static final int ATTRS_133_INDEX_19 = 19;
    public static final int ATTRS_133_INDEX_73 = 73;
    public static final int ATTRS_20_INDEX_19 = 19;
    public static final int ATTRS_30_INDEX_10 = 10;
    public static final int ATTRS_75_INDEX_10 = 10;
    public static final int ATTRS_83_INDEX_1 = 1;
    public static final int ATTRS_116_INDEX_2 = 2;
    public static final int ATTRS_130_INDEX_12 = 12;
    public static final int ATTRS_133_INDEX_20 = 20;
    public static final int ATTRS_20_INDEX_20 = 20;
    public static final int ATTRS_30_INDEX_11 = 11;
    public static final int ATTRS_75_INDEX_11 = 11;
    public static final int ATTRS_116_INDEX_3 = 3;
    public static final int ATTRS_130_INDEX_13 = 13;
    public static final int ATTRS_133_INDEX_21 = 21;
    /**
     * Selects 16842804. That value is also at position 0 of ATTRS_17, ATTRS_18, ATTRS_30,
     * ATTRS_87, ATTRS_114, ATTRS_115 and ATTRS_136, so ATTRS_134_INDEX_0 and ATTRS_30_INDEX_0 name
     * the same id at the same position of different sets.
     */
    public static final int ATTRS_134_INDEX_0 = 0;
    public static final int ATTRS_20_INDEX_21 = 21;
    public static final int ATTRS_30_INDEX_12 = 12;
    public static final int ATTRS_75_INDEX_12 = 12;
    /**
     * Both positions of ATTRS_84 are named: 0 selects 2130904008 and 1 selects 2130904016. These
     * two ids also appear next to each other near the end of ATTRS_24, ATTRS_30, ATTRS_75,
     * ATTRS_118, ATTRS_121 and ATTRS_133, each time at a different index.
     */
    public static final int ATTRS_84_INDEX_0 = 0;
    public static final int ATTRS_116_INDEX_4 = 4;
    public static final int ATTRS_130_INDEX_14 = 14;
    public static final int ATTRS_133_INDEX_22 = 22;
    public static final int ATTRS_134_INDEX_1 = 1;
    public static final int ATTRS_20_INDEX_22 = 22;
    public static final int ATTRS_30_INDEX_13 = 13;
    /**
     * ATTRS_49_INDEX_0 and ATTRS_51_INDEX_0 are both 0 and both select 2130903150. ATTRS_51 is
     * ATTRS_49 without its second entry, so ATTRS_49_INDEX_1 has no counterpart in the one-entry
     * ATTRS_51.
     */
    public static final int ATTRS_49_INDEX_0 = 0;
    public static final int ATTRS_75_INDEX_13 = 13;
    public static final int ATTRS_84_INDEX_1 = 1;
    public static final int ATTRS_116_INDEX_5 = 5;
    public static final int ATTRS_130_INDEX_15 = 15;
    public static final int ATTRS_133_INDEX_23 = 23;
    public static final int ATTRS_134_INDEX_2 = 2;
    public static final int ATTRS_20_INDEX_23 = 23;
    public static final int ATTRS_30_INDEX_14 = 14;
    public static final int ATTRS_49_INDEX_1 = 1;
    public static final int ATTRS_75_INDEX_14 = 14;
    public static final int ATTRS_116_INDEX_6 = 6;
    public static final int ATTRS_130_INDEX_16 = 16;
    public static final int ATTRS_133_INDEX_24 = 24;
    public static final int ATTRS_20_INDEX_24 = 24;
    public static final int ATTRS_30_INDEX_15 = 15;
    public static final int ATTRS_75_INDEX_15 = 15;
    public static final int ATTRS_116_INDEX_7 = 7;
    public static final int ATTRS_130_INDEX_17 = 17;
    public static final int ATTRS_133_INDEX_25 = 25;
    public static final int ATTRS_20_INDEX_25 = 25;
    public static final int ATTRS_30_INDEX_16 = 16;
    public static final int ATTRS_75_INDEX_16 = 16;
    /**
     * ATTRS_86 and ATTRS_87 differ only at position 0, where ATTRS_86 holds 16843958 and ATTRS_87
     * holds 16842804. Positions 1 and 2 hold 16844159 and 2130903753 in both, so INDEX_1 and
     * INDEX_2 select equal ids in either set.
     */
    public static final int ATTRS_86_INDEX_0 = 0;
    public static final int ATTRS_116_INDEX_8 = 8;
    public static final int ATTRS_130_INDEX_18 = 18;
    public static final int ATTRS_133_INDEX_26 = 26;
    public static final int ATTRS_20_INDEX_26 = 26;
    public static final int ATTRS_30_INDEX_17 = 17;
    public static final int ATTRS_51_INDEX_0 = 0;
    /**
     * The named positions of ATTRS_75 run from 0 to 16 and resume at 19. Positions 17 and 18 hold
     * 2130904008 and 2130904016. INDEX_19 selects 2130904084, and INDEX_21 selects 2130904246, the
     * last entry of this 22-entry set.
     */
    public static final int ATTRS_75_INDEX_19 = 19;
    public static final int ATTRS_86_INDEX_1 = 1;
    public static final int ATTRS_116_INDEX_9 = 9;
    public static final int ATTRS_130_INDEX_19 = 19;
    public static final int ATTRS_133_INDEX_27 = 27;
    public static final int ATTRS_30_INDEX_18 = 18;
    public static final int ATTRS_75_INDEX_20 = 20;
    public static final int ATTRS_86_INDEX_2 = 2;
    public static final int ATTRS_130_INDEX_20 = 20;
    public static final int ATTRS_133_INDEX_28 = 28;
    public static final int ATTRS_30_INDEX_19 = 19;
    public static final int ATTRS_75_INDEX_21 = 21;
    public static final int ATTRS_130_INDEX_21 = 21;
    public static final int ATTRS_133_INDEX_29 = 29;
    public static final int ATTRS_30_INDEX_20 = 20;
    public static final int ATTRS_87_INDEX_0 = 0;
    /**
     * The named positions of ATTRS_118 cover only 2 to 6 of its eight entries. INDEX_2 selects
     * 16843840 and INDEX_6 selects 2130904008; positions 0, 1 and 7 are read by no constant here.
     */
    public static final int ATTRS_118_INDEX_2 = 2;
    public static final int ATTRS_130_INDEX_22 = 22;
    public static final int ATTRS_133_INDEX_30 = 30;
    public static final int ATTRS_30_INDEX_21 = 21;
    /**
     * Selects 16842766, the first of the four ATTRS_76 entries, all of which are named. The same
     * id opens ATTRS_50, ATTRS_90, ATTRS_119 and ATTRS_133.
     */
    public static final int ATTRS_76_INDEX_0 = 0;
    public static final int ATTRS_87_INDEX_1 = 1;
    public static final int ATTRS_118_INDEX_3 = 3;
    public static final int ATTRS_130_INDEX_23 = 23;
    public static final int ATTRS_133_INDEX_31 = 31;
    public static final int ATTRS_24_INDEX_0 = 0;
    public static final int ATTRS_30_INDEX_22 = 22;
    public static final int ATTRS_55_INDEX_0 = 0;
    public static final int ATTRS_76_INDEX_1 = 1;
    public static final int ATTRS_87_INDEX_2 = 2;
    public static final int ATTRS_118_INDEX_4 = 4;
    public static final int ATTRS_130_INDEX_24 = 24;
    public static final int ATTRS_133_INDEX_32 = 32;
    public static final int ATTRS_24_INDEX_1 = 1;
    public static final int ATTRS_30_INDEX_23 = 23;
    public static final int ATTRS_55_INDEX_1 = 1;
    public static final int ATTRS_76_INDEX_2 = 2;
    public static final int ATTRS_118_INDEX_5 = 5;
    public static final int ATTRS_130_INDEX_25 = 25;
    public static final int ATTRS_133_INDEX_33 = 33;
    public static final int ATTRS_24_INDEX_2 = 2;
    public static final int ATTRS_30_INDEX_24 = 24;
    public static final int ATTRS_55_INDEX_2 = 2;
    public static final int ATTRS_76_INDEX_3 = 3;
    public static final int ATTRS_118_INDEX_6 = 6;
    public static final int ATTRS_130_INDEX_26 = 26;
    public static final int ATTRS_133_INDEX_34 = 34;
    public static final int ATTRS_24_INDEX_3 = 3;
    public static final int ATTRS_30_INDEX_25 = 25;
    /**
     * All five positions of ATTRS_89 are named. INDEX_0 selects 2130903772 and INDEX_4 selects the
     * last entry, 2130904232.
     */
    public static final int ATTRS_89_INDEX_0 = 0;
    public static final int ATTRS_133_INDEX_35 = 35;
    public static final int ATTRS_24_INDEX_4 = 4;
    public static final int ATTRS_30_INDEX_26 = 26;
    /**
     * The named positions of ATTRS_77 start at 1 and skip 6. INDEX_1 selects 2130903127, an id
     * shared by many sets, while positions 0 and 6 hold 16843277 and 2130903908.
     */
    public static final int ATTRS_77_INDEX_1 = 1;
    public static final int ATTRS_89_INDEX_1 = 1;
    public static final int ATTRS_131_INDEX_0 = 0;
    public static final int ATTRS_133_INDEX_36 = 36;
    public static final int ATTRS_24_INDEX_5 = 5;
    public static final int ATTRS_30_INDEX_27 = 27;
    public static final int ATTRS_77_INDEX_2 = 2;
    public static final int ATTRS_89_INDEX_2 = 2;
    public static final int ATTRS_131_INDEX_1 = 1;
    public static final int ATTRS_133_INDEX_37 = 37;
    public static final int ATTRS_24_INDEX_6 = 6;
    public static final int ATTRS_30_INDEX_28 = 28;
    public static final int ATTRS_77_INDEX_3 = 3;
    public static final int ATTRS_89_INDEX_3 = 3;
    /**
     * All ten positions of ATTRS_121 are named. INDEX_8 and INDEX_9 select 2130904008 and
     * 2130904016, the pair that forms the whole of ATTRS_84.
     */
    public static final int ATTRS_121_INDEX_0 = 0;
    public static final int ATTRS_131_INDEX_2 = 2;
    public static final int ATTRS_133_INDEX_38 = 38;
    public static final int ATTRS_24_INDEX_7 = 7;
    public static final int ATTRS_30_INDEX_29 = 29;
    public static final int ATTRS_77_INDEX_4 = 4;
    public static final int ATTRS_89_INDEX_4 = 4;
    public static final int ATTRS_121_INDEX_1 = 1;
    public static final int ATTRS_131_INDEX_3 = 3;
    public static final int ATTRS_133_INDEX_39 = 39;
    public static final int ATTRS_24_INDEX_8 = 8;
    public static final int ATTRS_30_INDEX_30 = 30;
    public static final int ATTRS_77_INDEX_5 = 5;
    public static final int ATTRS_121_INDEX_2 = 2;
    public static final int ATTRS_131_INDEX_4 = 4;
    public static final int ATTRS_133_INDEX_40 = 40;
    public static final int ATTRS_24_INDEX_9 = 9;
    public static final int ATTRS_30_INDEX_31 = 31;
    /**
     * Position 6 of ATTRS_77 is skipped, so INDEX_7 selects 2130903971 even though the preceding
     * constant is INDEX_5.
     */
    public static final int ATTRS_77_INDEX_7 = 7;
    public static final int ATTRS_121_INDEX_3 = 3;
    public static final int ATTRS_131_INDEX_5 = 5;
    public static final int ATTRS_133_INDEX_41 = 41;
    public static final int ATTRS_24_INDEX_10 = 10;
    public static final int ATTRS_30_INDEX_32 = 32;
    public static final int ATTRS_77_INDEX_8 = 8;
    public static final int ATTRS_121_INDEX_4 = 4;
    public static final int ATTRS_131_INDEX_6 = 6;
    public static final int ATTRS_133_INDEX_42 = 42;
    /**
     * All three positions of ATTRS_13 are named, selecting the consecutive ids 2130903745 to
     * 2130903747.
     */
    public static final int ATTRS_13_INDEX_0 = 0;
    public static final int ATTRS_24_INDEX_11 = 11;
    public static final int ATTRS_30_INDEX_33 = 33;
    public static final int ATTRS_77_INDEX_9 = 9;
    public static final int ATTRS_121_INDEX_5 = 5;
    public static final int ATTRS_131_INDEX_7 = 7;
    public static final int ATTRS_133_INDEX_43 = 43;
    public static final int ATTRS_13_INDEX_1 = 1;
    public static final int ATTRS_24_INDEX_12 = 12;
    public static final int ATTRS_30_INDEX_34 = 34;
    public static final int ATTRS_77_INDEX_10 = 10;
    public static final int ATTRS_121_INDEX_6 = 6;
    public static final int ATTRS_131_INDEX_8 = 8;
    public static final int ATTRS_133_INDEX_44 = 44;
    public static final int ATTRS_13_INDEX_2 = 2;
    public static final int ATTRS_24_INDEX_13 = 13;
    public static final int ATTRS_30_INDEX_35 = 35;
    public static final int ATTRS_121_INDEX_7 = 7;
    public static final int ATTRS_131_INDEX_9 = 9;
    public static final int ATTRS_133_INDEX_45 = 45;
    public static final int ATTRS_24_INDEX_14 = 14;
    public static final int ATTRS_30_INDEX_36 = 36;
    /**
     * Selects 16843191. The same id is ATTRS_75[1], so the id's index is 0 or 1 depending on the
     * set read. All ten ATTRS_78 positions are named, and INDEX_9 selects 2130903664.
     */
    public static final int ATTRS_78_INDEX_0 = 0;
    public static final int ATTRS_121_INDEX_8 = 8;
    public static final int ATTRS_131_INDEX_10 = 10;
    public static final int ATTRS_133_INDEX_46 = 46;
    public static final int ATTRS_24_INDEX_15 = 15;
    public static final int ATTRS_30_INDEX_37 = 37;
    public static final int ATTRS_78_INDEX_1 = 1;
    public static final int ATTRS_121_INDEX_9 = 9;
    /**
     * The named positions of ATTRS_131 are 0 to 10, 12 and 14 out of its sixteen entries. INDEX_12
     * selects 2130903563, the first of its larger ids, and INDEX_14 selects 2130904140.
     */
    public static final int ATTRS_131_INDEX_12 = 12;
    public static final int ATTRS_133_INDEX_47 = 47;
    public static final int ATTRS_24_INDEX_16 = 16;
    /**
     * ATTRS_30 skips position 38, which holds 2130904016. INDEX_39 selects 2130904025, and
     * INDEX_41 selects 2130904200, the last entry of this 42-entry set.
     */
    public static final int ATTRS_30_INDEX_39 = 39;
    public static final int ATTRS_78_INDEX_2 = 2;
    public static final int ATTRS_131_INDEX_14 = 14;
    public static final int ATTRS_133_INDEX_48 = 48;
    public static final int ATTRS_24_INDEX_17 = 17;
    public static final int ATTRS_30_INDEX_40 = 40;
    public static final int ATTRS_78_INDEX_3 = 3;
    public static final int ATTRS_133_INDEX_49 = 49;
    public static final int ATTRS_24_INDEX_18 = 18;
    public static final int ATTRS_30_INDEX_41 = 41;
    public static final int ATTRS_78_INDEX_4 = 4;
    /**
     * Selects 2130904190, the only entry of ATTRS_132.
     */
    public static final int ATTRS_132_INDEX_0 = 0;
    public static final int ATTRS_133_INDEX_50 = 50;
    public static final int ATTRS_24_INDEX_19 = 19;
    public static final int ATTRS_78_INDEX_5 = 5;
    public static final int ATTRS_133_INDEX_51 = 51;
    public static final int ATTRS_24_INDEX_20 = 20;
    public static final int ATTRS_78_INDEX_6 = 6;
    /**
     * Selects 16842766. Declaration order among these constants has no effect because each one is
     * a literal, so the lowest positions can appear last.
     */
    public static final int ATTRS_133_INDEX_0 = 0;
    public static final int ATTRS_133_INDEX_52 = 52;
    /**
     * Every one of the 27 positions of ATTRS_20 is named. INDEX_0 selects 2130903107 and INDEX_26
     * selects the last entry, 2130904287.
     */
    public static final int ATTRS_20_INDEX_0 = 0;
    public static final int ATTRS_24_INDEX_21 = 21;
    public static final int ATTRS_78_INDEX_7 = 7;
    public static final int ATTRS_133_INDEX_1 = 1;
    public static final int ATTRS_133_INDEX_53 = 53;
    public static final int ATTRS_20_INDEX_1 = 1;
    /**
     * ATTRS_24 names positions 0 to 21 and 23 but not 22, which holds 2130904016. INDEX_23 selects
     * 2130904020, the last of its 24 entries.
     */
    public static final int ATTRS_24_INDEX_23 = 23;
    /**
     * Both positions of ATTRS_33 are named, selecting 2130903269 and 2130903272.
     */
    public static final int ATTRS_33_INDEX_0 = 0;
    public static final int ATTRS_74_INDEX_0 = 0;
    public static final int ATTRS_78_INDEX_8 = 8;
    public static final int ATTRS_133_INDEX_2 = 2;
    public static final int ATTRS_133_INDEX_54 = 54;
    public static final int ATTRS_20_INDEX_2 = 2;
    public static final int ATTRS_33_INDEX_1 = 1;
    public static final int ATTRS_74_INDEX_1 = 1;
    public static final int ATTRS_78_INDEX_9 = 9;
    public static final int ATTRS_133_INDEX_3 = 3;
    /**
     * Selects 2130903937, the end of the run 2130903933 to 2130903937 that fills positions 51 to
     * 55 of ATTRS_133.
     */
    public static final int ATTRS_133_INDEX_55 = 55;
    /**
     * Each array is created once when the class initializes and is shared by every reader. Here
     * final fixes the reference, not the elements. ATTRS_1 has 29 ids in ascending order and no
     * index constants. It shares five of ATTRS_5's six ids at other positions: 2130903586 is
     * ATTRS_1[13] but ATTRS_5[3].
     */
    public static final int[] ATTRS_1 = {2130903118, 2130903125, 2130903126, 2130903365, 2130903366, 2130903367, 2130903368, 2130903369, 2130903370, 2130903411, 2130903430, 2130903431, 2130903463, 2130903586, 2130903594, 2130903600, 2130903601, 2130903605, 2130903624, 2130903646, 2130903771, 2130903903, 2130903954, 2130903962, 2130903963, 2130904092, 2130904096, 2130904231, 2130904245};
    /**
     * The single id 16842931 here is also the first entry of ATTRS_44, ATTRS_69 and ATTRS_102.
     */
    public static final int[] ATTRS_2 = {16842931};
    public static final int[] ATTRS_3 = {16843071};
    /**
     * ATTRS_4 and ATTRS_14 both have length zero. A loop over either does nothing, and any indexed
     * read throws ArrayIndexOutOfBoundsException, which is why no index constants name them. They
     * are distinct objects, so comparing them with == is false.
     */
    public static final int[] ATTRS_4 = new int[0];
    /**
     * Five of these six ids also appear in ATTRS_1. The exception is 2130903280, which ATTRS_1
     * does not contain.
     */
    public static final int[] ATTRS_5 = {2130903118, 2130903125, 2130903280, 2130903586, 2130904096, 2130904245};
    public static final int[] ATTRS_6 = {2130903491, 2130903630};
    public static final int[] ATTRS_7 = {16842994, 2130903193, 2130903196, 2130903760, 2130903761, 2130903899, 2130904028, 2130904036};
    /**
     * ATTRS_8 and ATTRS_124 hold the same six ids in the same order but are separate array
     * objects. They compare equal with Arrays.equals but not with ==.
     */
    public static final int[] ATTRS_8 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * 16843161 appears at position 1 here and at position 0 of both ATTRS_10 and ATTRS_125.
     */
    public static final int[] ATTRS_9 = {16842960, 16843161};
    public static final int[] ATTRS_10 = {16843161, 16843849, 16843850, 16843851};
    public static final int[] ATTRS_11 = {16842964, 16843919, 16844096, 2130903463, 2130903492, 2130903749, 2130903750, 2130903751, 2130904081};
    public static final int[] ATTRS_12 = {2130904072, 2130904073, 2130904077, 2130904078};
    public static final int[] ATTRS_13 = {2130903745, 2130903746, 2130903747};
    public static final int[] ATTRS_14 = new int[0];
    public static final int[] ATTRS_15 = {16843033, 2130904061, 2130904228, 2130904229};
    public static final int[] ATTRS_16 = {16843074, 2130904222, 2130904223, 2130904224};
    public static final int[] ATTRS_17 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static final int[] ATTRS_18 = {16842804, 2130903111, 2130903112, 2130903113, 2130903114, 2130903115, 2130903443, 2130903444, 2130903445, 2130903446, 2130903448, 2130903449, 2130903450, 2130903451, 2130903467, 2130903527, 2130903563, 2130903572, 2130903674, 2130903753, 2130904140, 2130904195};
    public static final int[] ATTRS_19 = {16842839, 16842926, 2130903042, 2130903043, 2130903044, 2130903045, 2130903046, 2130903047, 2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903053, 2130903054, 2130903056, 2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064, 2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903071, 2130903072, 2130903073, 2130903074, 2130903080, 2130903086, 2130903087, 2130903088, 2130903089, 2130903109, 2130903166, 2130903185, 2130903186, 2130903187, 2130903188, 2130903189, 2130903198, 2130903199, 2130903226, 2130903237, 2130903293, 2130903294, 2130903295, 2130903297, 2130903298, 2130903299, 2130903300, 2130903325, 2130903327, 2130903349, 2130903380, 2130903427, 2130903428, 2130903429, 2130903433, 2130903438, 2130903456, 2130903457, 2130903460, 2130903461, 2130903462, 2130903600, 2130903618, 2130903756, 2130903757, 2130903758, 2130903759, 2130903762, 2130903763, 2130903764, 2130903765, 2130903766, 2130903767, 2130903768, 2130903769, 2130903770, 2130903930, 2130903931, 2130903932, 2130903953, 2130903955, 2130903970, 2130903972, 2130903973, 2130903974, 2130903999, 2130904002, 2130904003, 2130904004, 2130904046, 2130904047, 2130904104, 2130904163, 2130904165, 2130904166, 2130904167, 2130904169, 2130904170, 2130904171, 2130904172, 2130904183, 2130904184, 2130904248, 2130904249, 2130904251, 2130904252, 2130904288, 2130904302, 2130904303, 2130904304, 2130904305, 2130904306, 2130904307, 2130904308, 2130904309, 2130904310, 2130904311};
    /**
     * Positions 2 to 17 hold the run 2130903129 to 2130903145 with 2130903134 left out. As a
     * result, ATTRS_20_INDEX_7 selects 2130903135 rather than the offset-based 2130903136.
     */
    public static final int[] ATTRS_20 = {2130903107, 2130903119, 2130903129, 2130903130, 2130903131, 2130903132, 2130903133, 2130903135, 2130903136, 2130903137, 2130903138, 2130903139, 2130903140, 2130903141, 2130903142, 2130903143, 2130903144, 2130903145, 2130903602, 2130903603, 2130903673, 2130903829, 2130903834, 2130903909, 2130903911, 2130904286, 2130904287};
    public static final int[] ATTRS_21 = {16843065, 2130903591, 2130903625, 2130903843, 2130904021, 2130904023, 2130904260, 2130904263, 2130904268};
    public static final int[] ATTRS_22 = {2130903085, 2130903127, 2130903463, 2130903510, 2130903511, 2130903512, 2130903513, 2130903514, 2130903515, 2130903516, 2130903595, 2130903839, 2130903902, 2130903922, 2130903924, 2130903925, 2130903984};
    public static final int[] ATTRS_23 = {16843072, 2130903355, 2130903640, 2130904008, 2130904016};
    /**
     * The 24 ids are in ascending order, with the three smaller ids first. The final three are
     * 2130904008, 2130904016 and 2130904020 at positions 21 to 23.
     */
    public static final int[] ATTRS_24 = {16843039, 16843040, 16843840, 2130903127, 2130903152, 2130903153, 2130903154, 2130903155, 2130903156, 2130903158, 2130903159, 2130903160, 2130903161, 2130903579, 2130903776, 2130903777, 2130903778, 2130903922, 2130903924, 2130903925, 2130903929, 2130904008, 2130904016, 2130904020};
    public static final int[] ATTRS_25 = {2130903090};
    public static final int[] ATTRS_26 = {2130903969, 2130904019};
    public static final int[] ATTRS_27 = {16843071, 16843072, 2130903202, 2130903203, 2130903204, 2130903206, 2130903207, 2130903208, 2130903371, 2130903372, 2130903374, 2130903375, 2130903377};
    public static final int[] ATTRS_28 = {2130903210, 2130903211, 2130903212, 2130903213, 2130903214, 2130903215, 2130903216, 2130903217, 2130903218, 2130903219, 2130903220};
    public static final int[] ATTRS_29 = {16843016, 2130903223, 2130903224, 2130903225};
    /**
     * The 42 ids are in ascending order. The first seven are the smaller ids, so ATTRS_30_INDEX_7
     * selects 2130903229, the first of the larger ones.
     */
    public static final int[] ATTRS_30 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903229, 2130903230, 2130903234, 2130903235, 2130903238, 2130903239, 2130903240, 2130903242, 2130903243, 2130903244, 2130903245, 2130903246, 2130903247, 2130903248, 2130903253, 2130903254, 2130903255, 2130903257, 2130903273, 2130903274, 2130903275, 2130903276, 2130903277, 2130903278, 2130903279, 2130903480, 2130903592, 2130903606, 2130903610, 2130903986, 2130904008, 2130904016, 2130904025, 2130904185, 2130904200};
    public static final int[] ATTRS_31 = {2130903228, 2130903249, 2130903250, 2130903251, 2130904005, 2130904037, 2130904038};
    public static final int[] ATTRS_32 = {2130903626, 2130903628, 2130903629};
    public static final int[] ATTRS_33 = {2130903269, 2130903272};
    public static final int[] ATTRS_34 = {2130903270, 2130903807, 2130904006};
    public static final int[] ATTRS_35 = {2130903284, 2130903285, 2130903286, 2130903378, 2130903494, 2130903495, 2130903496, 2130903497, 2130903498, 2130903499, 2130903500, 2130903501, 2130903509, 2130903574, 2130903833, 2130903993, 2130903995, 2130904082, 2130904231, 2130904233, 2130904234, 2130904241, 2130904244, 2130904247};
    public static final int[] ATTRS_36 = {2130903683, 2130903684};
    public static final int[] ATTRS_37 = {16843173, 16843551, 16844359, 2130903091, 2130903669};
    public static final int[] ATTRS_38 = {16843015, 2130903190, 2130903200, 2130903201};
    /**
     * ATTRS_39, ATTRS_40, ATTRS_42 and ATTRS_67 share long runs of ids starting at 2130903685, but
     * the runs differ in detail: ATTRS_42 lacks 2130903703 and 2130903726, and ATTRS_67 lacks
     * 2130903719. Positions after those points differ between the sets, and none of them has index
     * constants.
     */
    public static final int[] ATTRS_39 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903095, 2130903098, 2130903147, 2130903148, 2130903149, 2130903222, 2130903360, 2130903361, 2130903442, 2130903543, 2130903544, 2130903545, 2130903546, 2130903547, 2130903548, 2130903549, 2130903550, 2130903551, 2130903552, 2130903553, 2130903554, 2130903555, 2130903557, 2130903558, 2130903559, 2130903560, 2130903561, 2130903582, 2130903685, 2130903686, 2130903687, 2130903688, 2130903689, 2130903690, 2130903691, 2130903692, 2130903693, 2130903694, 2130903695, 2130903696, 2130903697, 2130903698, 2130903699, 2130903700, 2130903701, 2130903702, 2130903703, 2130903704, 2130903705, 2130903706, 2130903707, 2130903708, 2130903709, 2130903710, 2130903711, 2130903712, 2130903713, 2130903714, 2130903715, 2130903716, 2130903717, 2130903718, 2130903719, 2130903720, 2130903721, 2130903722, 2130903723, 2130903724, 2130903725, 2130903726, 2130903727, 2130903728, 2130903729, 2130903730, 2130903732, 2130903733, 2130903734, 2130903735, 2130903736, 2130903737, 2130903738, 2130903739, 2130903740, 2130903743, 2130903748, 2130903893, 2130903894, 2130903938, 2130903945, 2130903951, 2130903964, 2130903965, 2130903966, 2130904271, 2130904273, 2130904275, 2130904293};
    public static final int[] ATTRS_40 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130903147, 2130903148, 2130903149, 2130903222, 2130903261, 2130903262, 2130903263, 2130903264, 2130903265, 2130903357, 2130903360, 2130903361, 2130903543, 2130903544, 2130903545, 2130903546, 2130903547, 2130903548, 2130903549, 2130903550, 2130903551, 2130903552, 2130903553, 2130903554, 2130903555, 2130903557, 2130903558, 2130903559, 2130903560, 2130903561, 2130903582, 2130903677, 2130903685, 2130903686, 2130903687, 2130903688, 2130903689, 2130903690, 2130903691, 2130903692, 2130903693, 2130903694, 2130903695, 2130903696, 2130903697, 2130903698, 2130903699, 2130903700, 2130903701, 2130903702, 2130903703, 2130903704, 2130903705, 2130903706, 2130903707, 2130903708, 2130903709, 2130903710, 2130903711, 2130903712, 2130903713, 2130903714, 2130903715, 2130903716, 2130903717, 2130903718, 2130903719, 2130903720, 2130903721, 2130903722, 2130903723, 2130903724, 2130903725, 2130903726, 2130903727, 2130903728, 2130903729, 2130903730, 2130903732, 2130903733, 2130903734, 2130903735, 2130903736, 2130903737, 2130903738, 2130903739, 2130903740, 2130903743, 2130903744, 2130903748};
    public static final int[] ATTRS_41 = {2130903363, 2130903950};
    public static final int[] ATTRS_42 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903095, 2130903098, 2130903147, 2130903148, 2130903149, 2130903222, 2130903356, 2130903360, 2130903361, 2130903426, 2130903442, 2130903543, 2130903544, 2130903545, 2130903546, 2130903547, 2130903548, 2130903549, 2130903550, 2130903551, 2130903552, 2130903553, 2130903554, 2130903555, 2130903557, 2130903558, 2130903559, 2130903560, 2130903561, 2130903582, 2130903685, 2130903686, 2130903687, 2130903688, 2130903689, 2130903690, 2130903691, 2130903692, 2130903693, 2130903694, 2130903695, 2130903696, 2130903697, 2130903698, 2130903699, 2130903700, 2130903701, 2130903702, 2130903704, 2130903705, 2130903706, 2130903707, 2130903708, 2130903709, 2130903710, 2130903711, 2130903712, 2130903713, 2130903714, 2130903715, 2130903716, 2130903717, 2130903718, 2130903719, 2130903720, 2130903721, 2130903722, 2130903723, 2130903724, 2130903725, 2130903727, 2130903728, 2130903729, 2130903730, 2130903732, 2130903733, 2130903734, 2130903735, 2130903736, 2130903737, 2130903738, 2130903739, 2130903740, 2130903743, 2130903748, 2130903893, 2130903894, 2130903938, 2130903945, 2130903951, 2130903966, 2130904273, 2130904275};
    public static final int[] ATTRS_43 = {2130903668, 2130904080};
    public static final int[] ATTRS_44 = {16842931, 2130903680, 2130903681, 2130903682, 2130903731, 2130903741, 2130903742};
    public static final int[] ATTRS_45 = {2130903106, 2130903405, 2130903406, 2130903407, 2130903408, 2130903409, 2130903410, 2130903412, 2130903413, 2130903414, 2130903841};
    public static final int[] ATTRS_46 = {2130903104, 2130903105, 2130903146, 2130903292, 2130903447, 2130903578, 2130904045, 2130904206};
    public static final int[] ATTRS_47 = {2130903463};
    public static final int[] ATTRS_48 = {2130903283, 2130903463, 2130903502, 2130903503, 2130903592, 2130904025, 2130904029};
    public static final int[] ATTRS_49 = {2130903150, 2130903151};
    public static final int[] ATTRS_50 = {16842766, 2130903127, 2130903128, 2130903165, 2130903463, 2130903480, 2130903517, 2130903518, 2130903592, 2130903604, 2130903832, 2130903960, 2130903986, 2130904008, 2130904016, 2130904025, 2130904282};
    public static final int[] ATTRS_51 = {2130903150};
    public static final int[] ATTRS_52 = {2130903657, 2130903754};
    public static final int[] ATTRS_53 = {2130903564, 2130903565, 2130903566, 2130903567, 2130903568, 2130903569, 2130903570};
    public static final int[] ATTRS_54 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903562, 2130903571, 2130903572, 2130903573, 2130904280};
    public static final int[] ATTRS_55 = {16843017, 16843264, 2130903576};
    /**
     * ATTRS_56 and ATTRS_57 differ only by 16842960. Because of that, 16842961 sits at position 2
     * here and at position 1 in ATTRS_57.
     */
    public static final int[] ATTRS_56 = {16842755, 16842960, 16842961};
    public static final int[] ATTRS_57 = {16842755, 16842961};
    public static final int[] ATTRS_58 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] ATTRS_59 = {16843173, 16844052};
    public static final int[] ATTRS_60 = {2130903093, 2130903162, 2130903184, 2130903379, 2130903400, 2130903619, 2130903620, 2130903621, 2130903622, 2130903920, 2130903988, 2130903989, 2130903990, 2130904295};
    public static final int[] ATTRS_61 = {2130903776, 2130903777, 2130903778, 2130903922, 2130903924, 2130903925, 2130903927, 2130903929};
    public static final int[] ATTRS_62 = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903404, 2130903577, 2130903893, 2130903895, 2130904271, 2130904273, 2130904275};
    /**
     * ATTRS_63 and ATTRS_65 each have 21 entries and match in their first 16 positions. Their
     * tails are offset by one id: position 16 holds 2130904297 in ATTRS_63 and 2130904296 in
     * ATTRS_65.
     */
    public static final int[] ATTRS_63 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903404, 2130903577, 2130903893, 2130903895, 2130904273, 2130904275, 2130904297, 2130904298, 2130904299, 2130904300, 2130904301};
    public static final int[] ATTRS_64 = {2130903404, 2130903442, 2130903577, 2130903666, 2130903895, 2130903938, 2130903940, 2130903941, 2130903942, 2130903943, 2130904039, 2130904273};
    public static final int[] ATTRS_65 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903404, 2130903577, 2130903893, 2130903895, 2130904273, 2130904275, 2130904296, 2130904297, 2130904298, 2130904299, 2130904300};
    public static final int[] ATTRS_66 = {2130903577, 2130903895, 2130903896, 2130903897, 2130903912, 2130903914, 2130903915, 2130904277, 2130904278, 2130904279, 2130904290, 2130904291, 2130904292};
    public static final int[] ATTRS_67 = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130903147, 2130903148, 2130903149, 2130903222, 2130903360, 2130903361, 2130903582, 2130903685, 2130903686, 2130903687, 2130903688, 2130903689, 2130903690, 2130903691, 2130903692, 2130903693, 2130903694, 2130903695, 2130903696, 2130903697, 2130903698, 2130903699, 2130903700, 2130903701, 2130903702, 2130903703, 2130903704, 2130903705, 2130903706, 2130903707, 2130903708, 2130903709, 2130903710, 2130903711, 2130903712, 2130903713, 2130903714, 2130903715, 2130903716, 2130903717, 2130903718, 2130903720, 2130903721, 2130903722, 2130903723, 2130903724, 2130903725, 2130903726, 2130903727, 2130903728, 2130903729, 2130903730, 2130903732, 2130903733, 2130903734, 2130903735, 2130903736, 2130903737, 2130903738, 2130903739, 2130903740, 2130903743, 2130903748, 2130903831, 2130903836, 2130903842, 2130903846};
    public static final int[] ATTRS_68 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130903431, 2130903436, 2130903837, 2130904024};
    public static final int[] ATTRS_69 = {16842931, 16842996, 16842997, 16843137};
    public static final int[] ATTRS_70 = {2130903623, 2130903627};
    public static final int[] ATTRS_71 = {16843436, 16843437};
    public static final int[] ATTRS_72 = {2130903120, 2130903121, 2130903122, 2130903123, 2130903127};
    public static final int[] ATTRS_73 = {2130903779, 2130903780, 2130903781, 2130903782, 2130903783, 2130903784};
    /**
     * All seven positions of ATTRS_74 are named. INDEX_3 to INDEX_6 select the consecutive ids
     * 2130904032 to 2130904035.
     */
    public static final int[] ATTRS_74 = {16843296, 16843916, 2130903455, 2130904032, 2130904033, 2130904034, 2130904035};
    /**
     * Positions 1 to 4 hold 16843191 to 16843194, which ATTRS_78 holds at positions 0 to 3. For
     * that reason, ATTRS_75_INDEX_1 and ATTRS_78_INDEX_0 select the same id.
     */
    public static final int[] ATTRS_75 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903127, 2130903128, 2130903388, 2130903463, 2130903605, 2130903607, 2130903608, 2130903609, 2130903611, 2130903612, 2130903986, 2130904008, 2130904016, 2130904084, 2130904085, 2130904246};
    public static final int[] ATTRS_76 = {16842766, 2130903227, 2130904005, 2130904038};
    public static final int[] ATTRS_77 = {16843277, 2130903127, 2130903415, 2130903416, 2130903417, 2130903418, 2130903908, 2130903971, 2130904312, 2130904313, 2130904314};
    public static final int[] ATTRS_78 = {16843191, 16843192, 16843193, 16843194, 2130903638, 2130903650, 2130903651, 2130903658, 2130903659, 2130903664};
    public static final int[] ATTRS_79 = {16843237, 2130903205, 2130903229, 2130903231, 2130903232, 2130903233, 2130903234, 2130903986, 2130904008, 2130904016, 2130904074, 2130904084, 2130904085};
    /**
     * ATTRS_80 has eleven entries, and every position except 5 is named.
     */
    public static final int[] ATTRS_80 = {16843015, 2130903190, 2130903192, 2130903194, 2130903195, 2130903200, 2130903221, 2130903236, 2130903481, 2130903488, 2130904284};
    public static final int[] ATTRS_81 = {2130904075, 2130904076};
    public static final int[] ATTRS_82 = {2130903432, 2130903434, 2130903435, 2130903437, 2130903675};
    public static final int[] ATTRS_83 = {2130903200, 2130904284};
    /**
     * These two ids are the whole of ATTRS_84 and recur in many larger sets. Reading them through
     * this set's indices 0 and 1 is correct only when the read is aligned with ATTRS_84 itself.
     */
    public static final int[] ATTRS_84 = {2130904008, 2130904016};
    public static final int[] ATTRS_85 = {2130904209, 2130904210, 2130904211, 2130904212, 2130904264, 2130904265, 2130904266};
    public static final int[] ATTRS_86 = {16843958, 16844159, 2130903753};
    public static final int[] ATTRS_87 = {16842804, 16844159, 2130903753};
    public static final int[] ATTRS_88 = {2130903127, 2130903271, 2130903667};
    public static final int[] ATTRS_89 = {2130903772, 2130903774, 2130903902, 2130904093, 2130904232};
    public static final int[] ATTRS_90 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] ATTRS_91 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130903055, 2130903075, 2130903077, 2130903092, 2130903364, 2130903611, 2130903612, 2130903910, 2130904022, 2130904254};
    public static final int[] ATTRS_92 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130903959, 2130904086};
    public static final int[] ATTRS_93 = {2130903847, 2130903848, 2130903849, 2130903850, 2130903851, 2130903852};
    public static final int[] ATTRS_94 = {2130903095, 2130903098, 2130903442, 2130903892, 2130903894, 2130903938, 2130903964, 2130903965, 2130903966, 2130904273};
    public static final int[] ATTRS_95 = {2130903913, 2130903916};
    public static final int[] ATTRS_96 = {2130903102, 2130903401, 2130903677, 2130903853, 2130903893, 2130904026};
    public static final int[] ATTRS_97 = {2130903419, 2130903678};
    public static final int[] ATTRS_98 = {2130904137, 2130904138, 2130904139};
    public static final int[] ATTRS_99 = {16843093, 16843097, 16843173, 2130903775, 2130904008};
    public static final int[] ATTRS_100 = {2130903078, 2130903127, 2130903463, 2130903636, 2130903637, 2130903642, 2130903643, 2130903647, 2130903648, 2130903649, 2130903661, 2130903662, 2130903663, 2130903664, 2130903672, 2130903838};
    public static final int[] ATTRS_101 = {2130903585, 2130903645, 2130903840, 2130903922, 2130903927, 2130903929, 2130904008, 2130904016};
    public static final int[] ATTRS_102 = {16842931, 16842964, 16842973, 16843039, 2130903168, 2130903434, 2130903435, 2130903453, 2130903463, 2130903585, 2130903637, 2130903639, 2130903641, 2130903642, 2130903643, 2130903644, 2130903649, 2130903650, 2130903651, 2130903652, 2130903653, 2130903654, 2130903655, 2130903656, 2130903660, 2130903662, 2130903664, 2130903665, 2130903838, 2130904008, 2130904016, 2130904087, 2130904088, 2130904089, 2130904090, 2130904255};
    public static final int[] ATTRS_103 = {2130903268, 2130904136};
    public static final int[] ATTRS_104 = {2130903108, 2130903439, 2130903440, 2130903441, 2130903752, 2130903826, 2130903835, 2130903898, 2130903906, 2130903918, 2130903987, 2130904056, 2130904057, 2130904058, 2130904059, 2130904060, 2130904256, 2130904257, 2130904258};
    public static final int[] ATTRS_105 = {16843126, 16843465, 2130903919};
    public static final int[] ATTRS_106 = {2130904071};
    public static final int[] ATTRS_107 = {16842972, 16843551, 2130903719, 2130903893, 2130904293};
    public static final int[] ATTRS_108 = {2130903807};
    public static final int[] ATTRS_109 = {2130903844, 2130904285};
    public static final int[] ATTRS_110 = {2130903921, 2130903928};
    /**
     * Only position 0 of these twelve ids is named. The other eleven are not read through any
     * constant declared here.
     */
    public static final int[] ATTRS_111 = {16842948, 16842987, 16842993, 2130903519, 2130903520, 2130903521, 2130903522, 2130903523, 2130903679, 2130903985, 2130904044, 2130904062};
    public static final int[] ATTRS_112 = {2130903631};
    public static final int[] ATTRS_113 = {2130903157};
    public static final int[] ATTRS_114 = {16842804, 16843087, 16843088, 2130903127, 2130903420, 2130903422, 2130903463, 2130903575, 2130903593, 2130903902, 2130904084, 2130904085, 2130904230};
    public static final int[] ATTRS_115 = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130903096, 2130903097, 2130903110, 2130903117, 2130903127, 2130903273, 2130903354, 2130903421, 2130903581, 2130903585, 2130903593, 2130903613, 2130903676, 2130903967, 2130903968, 2130903996, 2130903997, 2130903998, 2130904091, 2130904100, 2130904283, 2130904294};
    public static final int[] ATTRS_116 = {2130903383, 2130903384, 2130903385, 2130903386, 2130903387, 2130903389, 2130903390, 2130903391, 2130903392, 2130903393};
    public static final int[] ATTRS_117 = {2130903371, 2130903372, 2130903373, 2130903374, 2130903375, 2130903376, 2130903377, 2130904008, 2130904016, 2130904084, 2130904085};
    /**
     * Positions 0 to 2 repeat the first three ids of ATTRS_24, and position 3 repeats that set's
     * position 3 as well.
     */
    public static final int[] ATTRS_118 = {16843039, 16843040, 16843840, 2130903127, 2130903152, 2130903382, 2130904008, 2130904016};
    public static final int[] ATTRS_119 = {16842766, 16842788, 16843078, 16843486, 16843487, 2130903583, 2130903584, 2130903670, 2130903671, 2130903845, 2130904207, 2130904208, 2130904213, 2130904214, 2130904215, 2130904219, 2130904220, 2130904221, 2130904225, 2130904226, 2130904227, 2130904260, 2130904261, 2130904262, 2130904267};
    public static final int[] ATTRS_120 = {2130904041, 2130904042, 2130904043};
    public static final int[] ATTRS_121 = {16843039, 2130903076, 2130903100, 2130903124, 2130903127, 2130903128, 2130903463, 2130903827, 2130904008, 2130904016};
    public static final int[] ATTRS_122 = {16842930, 16843126, 16843131, 16843362, 2130903954};
    public static final int[] ATTRS_123 = {16842960, 2130903362};
    public static final int[] ATTRS_124 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] ATTRS_125 = {16843161};
    public static final int[] ATTRS_126 = {2130903423};
    public static final int[] ATTRS_127 = {16843044, 16843045, 16843074, 2130904027, 2130904055, 2130904102, 2130904103, 2130904105, 2130904216, 2130904217, 2130904218, 2130904259, 2130904269, 2130904270};
    public static final int[] ATTRS_128 = {2130904284};
    /**
     * Ids 16842754, 16842994 and 16843087, each named by an index constant. The value 16842994
     * also opens ATTRS_7 and sits at position 1 of ATTRS_143.
     */
    public static final int[] ATTRS_129 = {16842754, 16842994, 16843087};
    /**
     * Holds 27 ascending ids, each named by ATTRS_130_INDEX_0 to ATTRS_130_INDEX_26.
     */
    public static final int[] ATTRS_130 = {2130904106, 2130904107, 2130904108, 2130904109, 2130904110, 2130904111, 2130904112, 2130904113, 2130904114, 2130904115, 2130904116, 2130904117, 2130904118, 2130904119, 2130904120, 2130904121, 2130904122, 2130904123, 2130904124, 2130904125, 2130904126, 2130904127, 2130904129, 2130904130, 2130904132, 2130904133, 2130904134};
    /**
     * The first twelve are smaller ids and the last four are larger ones. ATTRS_131_INDEX_12 and
     * ATTRS_131_INDEX_14 both point into the larger group.
     */
    public static final int[] ATTRS_131 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130903563, 2130903572, 2130904140, 2130904195};
    public static final int[] ATTRS_132 = {2130904190};
    /**
     * Holds 74 ascending ids. Named positions are 0 to 61 and 64 to 73, and INDEX_73 selects
     * 2130904099, the last entry. Inserting an id anywhere before position 73 would shift every
     * later constant by one.
     */
    public static final int[] ATTRS_133 = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130903173, 2130903174, 2130903175, 2130903176, 2130903177, 2130903178, 2130903179, 2130903180, 2130903181, 2130903182, 2130903183, 2130903394, 2130903395, 2130903396, 2130903397, 2130903398, 2130903399, 2130903402, 2130903403, 2130903470, 2130903471, 2130903472, 2130903473, 2130903474, 2130903475, 2130903476, 2130903477, 2130903482, 2130903483, 2130903484, 2130903485, 2130903486, 2130903487, 2130903489, 2130903490, 2130903493, 2130903587, 2130903588, 2130903589, 2130903590, 2130903596, 2130903597, 2130903598, 2130903599, 2130903933, 2130903934, 2130903935, 2130903936, 2130903937, 2130903947, 2130903948, 2130903949, 2130903956, 2130903957, 2130903958, 2130904008, 2130904016, 2130904064, 2130904065, 2130904066, 2130904067, 2130904068, 2130904069, 2130904070, 2130904097, 2130904098, 2130904099};
    /**
     * All three positions are named. Entries 1 and 2 are the consecutive ids 2130903478 and
     * 2130903479.
     */
    public static final int[] ATTRS_134 = {16842804, 2130903478, 2130903479};
    public static final int[] ATTRS_135 = {16842927, 16843072, 2130903191, 2130903281, 2130903282, 2130903365, 2130903366, 2130903367, 2130903368, 2130903369, 2130903370, 2130903771, 2130903773, 2130903828, 2130903838, 2130903900, 2130903901, 2130903954, 2130904092, 2130904094, 2130904095, 2130904231, 2130904235, 2130904236, 2130904237, 2130904238, 2130904239, 2130904240, 2130904242, 2130904243};
    public static final int[] ATTRS_136 = {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130903127};
    /**
     * The first eleven ids equal positions 1 to 11 of ATTRS_62, so an id here sits one position
     * lower than in ATTRS_62.
     */
    public static final int[] ATTRS_137 = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130904271};
    public static final int[] ATTRS_138 = {16842960, 2130903116, 2130903358, 2130903359, 2130903458, 2130903678, 2130903890, 2130903938, 2130904063, 2130904272, 2130904274};
    public static final int[] ATTRS_139 = {2130903362, 2130903980, 2130903981, 2130903982, 2130903983};
    public static final int[] ATTRS_140 = {16842752, 16842970, 2130903923, 2130903926, 2130904205};
    public static final int[] ATTRS_141 = {16842964, 2130903127, 2130903128};
    public static final int[] ATTRS_142 = {16842948};
    /**
     * The last set has three entries and no index constants. Its first id, 16842960, also opens
     * ATTRS_9, ATTRS_123 and ATTRS_138.
     */
    public static final int[] ATTRS_143 = {16842960, 16842994, 16842995};
}
