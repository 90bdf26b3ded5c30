/*
 * Checks that ComponentWrapper.processRegistrar replaces each named Firebase component with a new
 * one that keeps its name and factory result. Unnamed components must pass through as the same
 * object, in the registrar's order.
 */
package components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.google.firebase.components.Component;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComponentWrapperTest {

    @Test
    public void wrapsNamedComponentsOnly() {
        Component<String> named = Component.builder(String.class).name("x").factory(c -> "made").build();
        Component<Integer> unnamed = Component.builder(Integer.class).factory(c -> 1).build();

        List<Component<?>> out = new ComponentWrapper().processRegistrar(() -> List.of(named, unnamed));

        assertNotSame(named, out.get(0));
        assertEquals("x", out.get(0).getName());
        // create(null) is enough here because this factory ignores its container argument.
        assertEquals("made", out.get(0).getFactory().create(null));
        assertSame(unnamed, out.get(1));
    }
}
