/*
 * Robolectric tests of the My Profile screen, drawer position 4: its hints and placeholder
 * picture, saving the form and showing it again, turning unreadable numbers into zero, picking a
 * picture through a gallery provider this class registers, and how UserService creates or resets
 * the single user. Values are read back through UserService.getTheUser and, for the BMI, straight
 * from the user table. Robolectric's shadows supply the toast text, the started pick intent and
 * the result handed back to the activity.
 */
package com.renlefen.liftclub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import com.renlefen.liftclub.database.DatabaseHelper;
import com.renlefen.liftclub.database.User;
import com.renlefen.liftclub.fragments.MyProfileFragment;
import com.renlefen.liftclub.service.UserService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class MyProfileTest {

    private static EditText field(MainActivity activity, int id) {
        return (EditText) activity.findViewById(id);
    }

    /**
     * Selects the last item equal to value; when none matches, the selection stays as it was with
     * no error, so a misspelt value only shows up in later assertions.
     */
    private static void select(MainActivity activity, int spinner, String value) {
        Spinner choices = (Spinner) activity.findViewById(spinner);
        for (int i = 0; i < choices.getCount(); i++) {
            if (value.equals(choices.getItemAtPosition(i))) {
                choices.setSelection(i);
            }
        }
        AppDriver.settle(activity);
    }

    /**
     * A raw ORMLite query reads the bmi column of the first user row without going through User,
     * and its rows come back as String arrays, hence the String cast where it is used.
     */
    private static Object storedBmi() throws Exception {
        return DatabaseHelper.getInstance().getUserDao().queryRaw("select bmi from user").getFirstResult()[0];
    }

    @Test
    public void theFormShowsHintsSavesTheProfileAndShowsItAgain() throws Exception {
        MainActivity activity = AppDriver.startOn(4);
        assertTrue(AppDriver.screen(activity) instanceof MyProfileFragment);
        assertEquals("Your name", field(activity, R.id.usernameEditText).getHint());
        assertEquals("Weight (lbs)", field(activity, R.id.weightEditText).getHint());
        assertEquals("Age", field(activity, R.id.ageEditText).getHint());
        ViewGroup height = (ViewGroup) activity.findViewById(R.id.heightSpinnerContainer);
        // Before the hint is tapped, the height container holds only this hint field; tapping it
        // is what makes the container hold two views.
        assertEquals(1, height.getChildCount());
        EditText heightHint = (EditText) height.getChildAt(0);
        assertEquals("How Tall Are You?", heightHint.getHint());
        // The drawable's source resource id tells the placeholder picture apart from a loaded
        // photo.
        assertEquals(R.drawable.add_profile_pic,
                shadowOf(((ImageView) activity.findViewById(R.id.profilePictureButton)).getDrawable()).getCreatedFromResId());

        heightHint.performClick();
        AppDriver.settle(activity);
        assertEquals(2, height.getChildCount());
        field(activity, R.id.usernameEditText).setText("Alex");
        field(activity, R.id.weightEditText).setText("180");
        field(activity, R.id.ageEditText).setText("30");
        select(activity, R.id.feetSpinner, "5");
        select(activity, R.id.inchesSpinner, "10");
        select(activity, R.id.goalSpinner, "Build muscle");
        activity.findViewById(R.id.saveUserButton).performClick();

        assertEquals("Alex Saved!", ShadowToast.getTextOfLatestToast());
        User user = new UserService().getTheUser();
        assertEquals("Alex", user.getUsername());
        // Five feet ten inches is stored as 5 * 12 + 10 = 70 inches.
        assertEquals(70.0, user.getHeightInches(), 0);
        assertEquals(180.0, user.getWeight(), 0);
        assertEquals(30, user.getAge());
        assertEquals("Build muscle", user.getGoal());
        // The expected value is 703 * 180 / 70² = 126540 / 4900 ≈ 25.82, the pound-and-inch BMI of
        // the values entered above.
        assertEquals(25.82, Double.parseDouble((String) storedBmi()), 0.01);

        AppDriver.openFromDrawer(activity, 4);
        assertEquals("Alex", field(activity, R.id.usernameEditText).getText().toString());
        // The weight comes back as "180.0", so it is stored as a floating-point number and shown
        // in that form.
        assertEquals("180.0", field(activity, R.id.weightEditText).getText().toString());
        assertEquals("30", field(activity, R.id.ageEditText).getText().toString());
        assertEquals("5", ((Spinner) activity.findViewById(R.id.feetSpinner)).getSelectedItem());
        assertEquals("10", ((Spinner) activity.findViewById(R.id.inchesSpinner)).getSelectedItem());
        assertEquals("Build muscle", ((Spinner) activity.findViewById(R.id.goalSpinner)).getSelectedItem());
    }

    @Test
    public void blankOrNonNumericWeightAndAgeAreSavedAsZeroAndShowTheHints() {
        MainActivity activity = AppDriver.startOn(4);
        field(activity, R.id.usernameEditText).setText("Sam");
        // The weight is not a number and the age is left empty; both must come back as zero
        // without the save throwing.
        field(activity, R.id.weightEditText).setText("heavy");
        activity.findViewById(R.id.saveUserButton).performClick();

        User user = new UserService().getTheUser();
        assertEquals(0.0, user.getWeight(), 0);
        assertEquals(0, user.getAge());
        AppDriver.openFromDrawer(activity, 4);
        // A zero weight is shown as an empty field, which brings the hint back.
        assertEquals("", field(activity, R.id.weightEditText).getText().toString());
        assertEquals("Weight (lbs)", field(activity, R.id.weightEditText).getHint());
    }

    /**
     * The gallery's side: its media provider knows the file behind each picked image's Uri.
     */
    private static void galleryKnows(final String path) {
        ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
                // Every query answers the same single row with the DATA column, whatever Uri,
                // projection or selection is asked, so the image id in the test's Uri does not
                // matter.
                MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA});
                cursor.addRow(new Object[] {path});
                return cursor;
            }

            @Override
            public String getType(Uri uri) {
                return "image/png";
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            @Override
            public int delete(Uri uri, String selection, String[] args) {
                return 0;
            }

            @Override
            public int update(Uri uri, ContentValues values, String selection, String[] args) {
                return 0;
            }
        });
    }

    @Test
    public void aPickedPictureIsResolvedToItsFileSavedAndShown() throws Exception {
        final MainActivity activity = AppDriver.startOn(4);
        // An 8x8 PNG is written to a real file so the path the provider hands back points at an
        // image that can be decoded.
        File picture = File.createTempFile("profile", ".png");
        FileOutputStream out = new FileOutputStream(picture);
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        galleryKnows(picture.getAbsolutePath());

        activity.findViewById(R.id.profilePictureButton).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());

        // A cancelled pick must leave the stored picture path as the empty string.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertEquals("", new UserService().getTheUser().getProfilePictureUrl());

        Uri picked = Uri.parse("content://media/external/images/media/7");
        // On RESULT_OK the app queries the provider for the picked Uri and stores the file path it
        // gets back.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(picture.getAbsolutePath(), new UserService().getTheUser().getProfilePictureUrl());
        assertEquals("Saved!", ShadowToast.getTextOfLatestToast());
        final ImageView shown = (ImageView) activity.findViewById(R.id.profilePictureButton);
        // The shown picture may change after the save returns, so the test polls until the
        // placeholder is gone before checking that a bitmap is shown.
        AppDriver.waitFor(() -> shadowOf(shown.getDrawable()).getCreatedFromResId() != R.drawable.add_profile_pic);
        assertTrue(shown.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void theUserIsCreatedWithDefaultsOnceAndAUserWithoutACreationDateIsReset() {
        // Starting the activity comes first; the user checks below only run after it.
        AppDriver.start();
        UserService users = new UserService();
        User created = users.getTheUser();
        assertNotNull(created.getDateCreated());
        assertEquals("", created.getUsername());
        // The first getTheUser creates the user with an empty name and a creation date; the second
        // finds that row, so the count stays at 1.
        assertEquals(1, DatabaseHelper.getInstance().getUserDao().countOf());
        users.getTheUser();
        assertEquals(1, DatabaseHelper.getInstance().getUserDao().countOf());

        created.setUsername("Old");
        // Clearing the creation date makes the next getTheUser treat the stored user as one to
        // reset, which drops the name "Old" and sets a new date.
        created.setDateCreated(null);
        users.createOrUpdateUser(created);
        User reset = users.getTheUser();
        assertEquals("", reset.getUsername());
        assertNotNull(reset.getDateCreated());
    }
}
