/*
 * Exercises the enquiry form in RequestActivity against a local CampaignApiServer and the
 * in-process Gallery provider under the "gallery" authority. setUp joins campaign 103, so the
 * campaign picker has one entry, then waits until the activity has loaded it and the agreement
 * text. The helpers follow a user's steps: image() writes a temp file of a given size and returns
 * its content URI, attach() clicks the attach button and feeds back a picker result, pick()
 * chooses a dialog row by its text, and fill() completes every field. The tests cover a full
 * submission, validation, attachment limits and images whose media path cannot be read.
 */
package com.mitetix.nstation.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import res.IdRes;
import res.StringRes;
import stubserver.CampaignApiServer;
import testutil.ApiTestSupport;

@RunWith(RobolectricTestRunner.class)
public class RequestActivityTest {
    CampaignApiServer server;
    RequestActivity activity;

    /**
     * The gallery the picker returns from: each image's path column and bytes. As on recent
     * platforms, a "nopath" image has no path value, a "nocolumn" one no path column, and a
     * "nocursor" one no cursor at all.
     */
    public static class Gallery extends ContentProvider {
        /**
         * Maps a URI's last path segment to the temp file image() wrote. The map is static because
         * Robolectric creates the provider itself. Entries are only ever added, so they stay
         * across tests in one run.
         */
        static final Map<String, File> files = new HashMap<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            String name = uri.getLastPathSegment();
            // Names starting with "nocursor" get a null cursor, as when a resolver query yields
            // nothing.
            if (name.startsWith("nocursor")) {
                return null;
            }
            // Names starting with "nocolumn" get a cursor whose only column is DISPLAY_NAME, so a
            // lookup of the DATA column finds none. All other names get a DATA column.
            MatrixCursor cursor = new MatrixCursor(new String[]{
                    name.startsWith("nocolumn") ? MediaStore.Images.Media.DISPLAY_NAME : MediaStore.Images.Media.DATA});
            // One row: "shot.png" gives "/sdcard/DCIM/shot.png", and "nopath" names give null.
            cursor.addRow(new Object[]{name.startsWith("nopath") ? null : "/sdcard/DCIM/" + name});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // The bytes always come from the temp file, whatever the cursor reports, so the
            // content can be read through the URI even when no path is given.
            return ParcelFileDescriptor.open(files.get(uri.getLastPathSegment()), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        public String getType(Uri uri) {
            return "image/png";
        }

        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() throws Exception {
        server = ApiTestSupport.startServer();
        Robolectric.setupContentProvider(Gallery.class, "gallery");
        // A joined campaign for the campaign picker.
        ApiTestSupport.join(server, 103, false);
        activity = Robolectric.buildActivity(RequestActivity.class).setup().get();
        // Both the campaign list and the agreement text come from server answers on background
        // threads, hence the wait.
        ApiTestSupport.waitUntil(() -> activity.campaignMap.size() == 1
                && ((TextView) activity.findViewById(IdRes.agreeContentsText)).getText().length() > 0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static Uri image(String name, int size) throws IOException {
        File file = File.createTempFile("gallery", ".png");
        // Writes size zero bytes; only the length matters to the size checks and to the
        // uploaded-bytes assertion.
        Files.write(file.toPath(), new byte[size]);
        Gallery.files.put(name, file);
        return Uri.parse("content://gallery/" + name);
    }

    void pick(int layout, String option) {
        activity.findViewById(layout).performClick();
        ArrayList<View> rows = new ArrayList<>();
        // Collects the views in the latest dialog whose text contains option and clicks the first.
        // With no match, get(0) throws IndexOutOfBoundsException and the test fails.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(rows, option, View.FIND_VIEWS_WITH_TEXT);
        rows.get(0).performClick();
    }

    /** Opens the picker with the attach button and returns its result, as the gallery app would. */
    void attach(Intent result) {
        activity.findViewById(IdRes.attachButton).performClick();
        // The shadow records the picker intent instead of starting an app. receiveResult then
        // delivers the result to the activity with RESULT_OK.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, result);
    }

    void fill(String name, String phone, String email) {
        pick(IdRes.typeLayout, activity.getString(StringRes.csTypeReward));
        // Chooses the joined campaign by its shown name; the submission test expects campid 103
        // from this choice.
        pick(IdRes.campaignLayout, "게임 설치하기");
        ((EditText) activity.findViewById(IdRes.nameEdit)).setText(name);
        ((EditText) activity.findViewById(IdRes.phoneEdit)).setText(phone);
        ((EditText) activity.findViewById(IdRes.emailEdit)).setText(email);
        ((EditText) activity.findViewById(IdRes.titleEdit)).setText("적립 문의");
        ((EditText) activity.findViewById(IdRes.contentEdit)).setText("설치했는데 적립이 안 됐어요");
        // Ticks the agreement box last, so the form is complete and each test only has to break
        // the field it checks.
        activity.findViewById(IdRes.agreeCheck).performClick();
    }

    @Test
    public void completeFormWithImageReachesServerAndShowsCompletion() throws Exception {
        fill("홍길동", "01012345678", "hong@example.com");
        attach(new Intent().setData(image("shot.png", 2048)));
        assertEquals(1, activity.imagePaths.size());
        activity.findViewById(IdRes.submitButton).performClick();
        // The completion AlertDialog appears only after the server answers, so the test waits for
        // it before reading the recorded request.
        ApiTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);

        CampaignApiServer.Request sent = server.requests("/partner/cs").get(0);
        assertEquals("홍길동", sent.params.get("name"));
        assertEquals("01012345678", sent.params.get("tel"));
        assertEquals("reward", sent.params.get("cstype"));
        assertEquals("103", sent.params.get("campid"));
        // The title field is sent as "content" and the content field as "joininfo"; these
        // assertions pin that mapping.
        assertEquals("적립 문의", sent.params.get("content"));
        assertEquals("설치했는데 적립이 안 됐어요", sent.params.get("joininfo"));
        // The multipart file part is keyed by its file name, and all 2048 bytes must arrive.
        assertEquals(2048, sent.files.get("shot.png").length);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // The positive button of the completion dialog must finish the screen.
        ApiTestSupport.waitUntil(() -> activity.isFinishing());
    }

    @Test
    public void validationToastsAndSendsNothing() {
        fill("", "01012345678", "hong@example.com");
        activity.findViewById(IdRes.submitButton).performClick();
        // An empty name gives the required-fields toast, shown with LENGTH_LONG.
        assertEquals(activity.getString(StringRes.requiredFieldsEmpty), ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());

        ((EditText) activity.findViewById(IdRes.nameEdit)).setText("홍길동");
        ((EditText) activity.findViewById(IdRes.phoneEdit)).setText("0212345678");
        activity.findViewById(IdRes.submitButton).performClick();
        // A number starting 02 is rejected with a LENGTH_SHORT toast, while 01012345678 passes.
        assertEquals(activity.getString(StringRes.invalidPhone), ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());

        ((EditText) activity.findViewById(IdRes.phoneEdit)).setText("01012345678");
        ((EditText) activity.findViewById(IdRes.emailEdit)).setText("hong@");
        activity.findViewById(IdRes.submitButton).performClick();
        // "hong@" fails the email check.
        assertEquals(activity.getString(StringRes.invalidEmail), ShadowToast.getTextOfLatestToast());
        // None of the three rejected submits may reach the server.
        assertTrue(server.requests("/partner/cs").isEmpty());
    }

    @Test
    public void attachmentLimitsAndDelete() throws Exception {
        // newRawUri adds the first item and the loop adds five more, so six images in all.
        ClipData six = ClipData.newRawUri("images", image("a.png", 10));
        for (int i = 0; i < 5; i++) {
            six.addItem(new ClipData.Item(image("b" + i + ".png", 10)));
        }
        Intent result = new Intent();
        result.setClipData(six);
        attach(result);
        assertEquals(activity.getString(StringRes.imageCountLimit), ShadowToast.getTextOfLatestToast());
        // Going over the count rejects the whole pick; not even the first images are kept.
        assertTrue(activity.imagePaths.isEmpty());

        // 1048577 is one byte more than 1048576 (1 MiB), so a file just over that size must be
        // refused.
        attach(new Intent().setData(image("big.png", 1048577)));
        assertEquals(activity.getString(StringRes.imageSizeLimit), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.imagePaths.isEmpty());

        attach(new Intent().setData(image("ok.png", 10)));
        assertEquals(1, activity.imagePaths.size());
        // Deleting the only attachment must empty the path list.
        activity.findViewById(IdRes.deleteButton).performClick();
        assertTrue(activity.imagePaths.isEmpty());
    }

    @Test
    public void imagesWithoutMediaPathAreAttachedUnderTheirUriName() throws Exception {
        for (String name : new String[]{"nopath.png", "nocolumn.png", "nocursor.png"}) {
            // Attaches the three variants one by one: no path value, no path column, and no
            // cursor.
            attach(new Intent().setData(image(name, 10)));
        }
        assertEquals(3, activity.imagePaths.size());
        // With a null path, the image is kept under a path ending in its URI name.
        assertTrue(activity.imagePaths.get(0).endsWith("/nopath.png"));
        // The third, "nocursor" image must be a real file holding the 10 bytes read through
        // openFile.
        assertEquals(10, new File(activity.imagePaths.get(2)).length());
    }
}
