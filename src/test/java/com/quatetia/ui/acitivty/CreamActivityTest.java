/*
 * Robolectric tests of the posting screen, plus helpers that the other screen tests import.
 * signIn, tab and row drive MainActivity. pick answers the image picker with real PNG files
 * written to the cache directory. The tests check that a post needs both text and photos and is
 * capped at nine photos. They also check that the photos are uploaded before the post reaches the
 * server store, and that the progress dialog closes when an upload or the post is refused.
 */
package com.quatetia.ui.acitivty;

import static com.quatetia.ui.acitivty.RegisterActivityTest.click;
import static com.quatetia.ui.acitivty.RegisterActivityTest.next;
import static com.quatetia.ui.acitivty.RegisterActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import apiserver.Store;

import com.ixnonia.tanshe.ApiServerRule;
import com.ixnonia.tanshe.R;
import com.quatetia.base.impl.RecommendFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

/** Posting from the dynamic tab: photos, text, topic, uploads, then the post in the feed, its topic and "my posts". */
@RunWith(RobolectricTestRunner.class)
public class CreamActivityTest {

    /**
     * The rule gives each test a fresh server, so the store's last post is always the one this
     * test published.
     */
    @Rule
    public ApiServerRule server = new ApiServerRule();

    /** User 1001 signed in: MainActivity as LoginActivity starts it. */
    static MainActivity signIn() {
        // Signs in as a seeded user and returns the activity that the login flow starts.
        return ApiServerRule.signIn("1001", "seed1001");
    }

    /** The view of the main screen's tab {@code index}, shown as its bottom bar button does. */
    static View tab(MainActivity main, int index) {
        click(main, ((RadioGroup) main.findViewById(R.id.rg_main)).getChildAt(index).getId());
        // The fragment is looked up by the tag "tab" plus the index. A tab never added under that
        // tag gives null here, and getView then throws.
        return main.getSupportFragmentManager().findFragmentByTag("tab" + index).getView();
    }

    /** Text of the view {@code id} in the list's row {@code row}, once the row is there. */
    static String row(RecyclerView list, int row, int id) {
        // Rows are laid out only after data arrives, so this waits until the list has more than
        // row children. Children are laid-out views, so row counts from the first visible row, not
        // from an adapter position.
        ApiServerRule.waitFor(() -> list.getChildCount() > row);
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /** Answers the picker the activity opened with {@code n} images. */
    static void pick(Activity activity, int n) throws IOException {
        ClipData clip = null;
        for (int i = 0; i < n; i++) {
            // Names are "photo0.png", "photo1.png" and so on, which lets a test reach a given file
            // afterwards, as the upload-failure test does.
            File png = new File(activity.getCacheDir(), "photo" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                // An 8×8 bitmap compressed to PNG makes each file a real, decodable image.
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            ClipData.Item item = new ClipData.Item(Uri.fromFile(png));
            // ClipData cannot be built empty, so the first item creates it and later items are
            // added. With n = 0 the answer carries no clip data.
            if (clip == null) {
                clip = new ClipData("photos", new String[]{"image/png"}, item);
            } else {
                clip.addItem(item);
            }
        }
        Intent answer = new Intent();
        answer.setClipData(clip);
        // Delivers an OK result for the activity this one last started, as if the picker returned.
        // getNextStartedActivity also consumes that intent, so each pick answers exactly one
        // opening of the picker.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, answer);
    }

    @Test
    public void aPostWithTwoPhotosReachesTheFeedItsTopicAndMyPosts() throws IOException {
        MainActivity main = signIn();
        tab(main, 1).findViewById(R.id.iv_camera).performClick();
        CreamActivity cream = next(main, CreamActivity.class).get();
        type(cream, R.id.et_edit, "海边的周末");
        click(cream, R.id.tv_publish);
        // Text without photos is refused with the same toast that covers a missing text.
        assertEquals("请输入内容和图片", ShadowToast.getTextOfLatestToast());
        click(cream, R.id.iv_post_img);
        pick(cream, 2);
        assertEquals(2, ((RecyclerView) cream.findViewById(R.id.recylerview)).getAdapter().getItemCount());
        click(cream, R.id.tv_topic);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        click(cream, R.id.tv_publish);
        // The screen finishes only after the uploads and the post have gone through, so the store
        // holds the post once this wait ends.
        ApiServerRule.waitFor(cream::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        Store store = server.server().store;
        Store.Post post = store.posts.get(store.posts.size() - 1);
        assertEquals("1001", post.userid);
        assertEquals("海边的周末", post.content);
        assertEquals(2, post.source_list.size());
        assertEquals("2", post.topic_id);

        main = signIn(); // the feed loads when the app next shows it
        RecyclerView feed = tab(main, 1).findViewById(R.id.rv_userhome);
        assertEquals("海边的周末", row(feed, 0, R.id.tv_label));
        RecyclerView photos = feed.getChildAt(0).findViewById(R.id.rv_secondview);
        assertEquals(2, photos.getAdapter().getItemCount());
        // The topic label on the first recommend row opens that post's topic screen.
        HomeTabTest.page(main, 1, RecommendFragment.class).findViewById(R.id.tv_label).performClick();
        LiveActivity topic = next(main, LiveActivity.class).get();
        assertEquals("#生活暖心瞬间", ((TextView) topic.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("海边的周末", row(topic.findViewById(R.id.recylerview), 0, R.id.tv_label));
        // Tab 4's "my posts" entry lists this user's posts with the new one first.
        tab(main, 4).findViewById(R.id.fl_mydyn).performClick();
        MyDynActivity mine = next(main, MyDynActivity.class).get();
        assertEquals("海边的周末", row(mine.findViewById(R.id.rv_secondview), 0, R.id.tv_label));
    }

    @Test
    public void aPostCutShortByAFailedUploadClosesTheSpinnerAndGoesOutWholeWhenSentAgain() throws IOException {
        MainActivity main = signIn();
        tab(main, 1).findViewById(R.id.iv_camera).performClick();
        CreamActivity cream = next(main, CreamActivity.class).get();
        type(cream, R.id.et_edit, "雨后的街");
        click(cream, R.id.iv_post_img);
        pick(cream, 2);
        File second = new File(cream.getCacheDir(), "photo1.png");
        // The second photo's bytes are kept so the file can be restored after the failed attempt.
        byte[] photo = Files.readAllBytes(second.toPath());
        second.delete(); // the second upload fails
        click(cream, R.id.tv_publish);
        // Waiting for the dialog to close proves that a failed upload does not leave the spinner
        // running.
        ApiServerRule.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("图片上传失败", ShadowToast.getTextOfLatestToast());
        Files.write(second.toPath(), photo);
        click(cream, R.id.tv_publish);
        ApiServerRule.waitFor(cream::isFinishing);
        Store store = server.server().store;
        // After the file is restored, the second publish posts both photos, not only the one that
        // had uploaded the first time.
        assertEquals(2, store.posts.get(store.posts.size() - 1).source_list.size());
    }

    @Test
    public void aPostNeedsTextTakesAtMostNinePhotosAndARefusalClosesTheSpinner() throws IOException {
        // The activity is built without a signed-in user, so the server refuses the final post.
        CreamActivity cream = Robolectric.buildActivity(CreamActivity.class).setup().get();
        click(cream, R.id.iv_post_img);
        pick(cream, 7);
        click(cream, R.id.tv_publish);
        // Seven photos without text are still refused.
        assertEquals("请输入内容和图片", ShadowToast.getTextOfLatestToast());
        // Clearing the toast record makes shownToastCount below cover only the next pick.
        ShadowToast.reset();
        click(cream, R.id.iv_post_img);
        pick(cream, 3);
        assertEquals("最多只能传九张喔~", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
        // Adding 3 photos to 7 would make 10. One warning is shown, and the list keeps 9, so only
        // the overflow is dropped while the rest of the pick is still taken.
        assertEquals(9, ((RecyclerView) cream.findViewById(R.id.recylerview)).getAdapter().getItemCount());
        type(cream, R.id.et_edit, "九张");
        click(cream, R.id.tv_publish); // not signed in: the photos go up, the post is refused
        ApiServerRule.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // A refused post leaves the screen open, so the user can try again.
        assertFalse(cream.isFinishing());
    }
}
