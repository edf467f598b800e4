/*
 * Drives the real activity under Robolectric. A test picks a screen through its menu item, fills
 * EditTexts by id, presses buttons and reads the result TextViews. The checks cover computed
 * values to six decimals, the error and "parallel" messages, and which views become visible. They
 * also pin down how blank, "." and "-" input are read. The field-id arrays below give the order in
 * which values are typed, so each test's strings line up with those positions.
 */
package com.velsarix.dima.vector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts MainActivity, opens each screen through its menu item, types into the fields and clicks
 * as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The main container of the most recently opened activity. Every lookup helper searches inside
     * it, so each helper call works on the screen from the last open call.
     */
    private View screen;

    /**
     * Builds and resumes a new activity on every call, so a test that opens several screens starts
     * each one fresh. The menu click must report the item as handled. The idle step then lets the
     * fragment replacement run before the container is read.
     */
    private void open(int menuItem) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(shadowOf(activity).clickMenuItem(menuItem));
        idle();
        screen = activity.findViewById(R.id.main_container);
    }

    /**
     * Fragment commits and click handling posted to the main looper only take effect once it is
     * drained. Without this, the views found afterwards would still belong to the previous state.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the texts into the fields, in order, inside the view with the given id. */
    private void type(int in, int[] fields, String... texts) {
        // Fields are looked up inside the given view, so the same ids used in both container1 and
        // container2 reach the intended line. Texts are paired with fields by index, so passing
        // fewer texts than fields throws.
        View root = screen.findViewById(in);
        for (int i = 0; i < fields.length; i++) {
            ((EditText) root.findViewById(fields[i])).setText(texts[i]);
        }
    }

    /**
     * Clicking a hidden view would still run its listener, so visibility is asserted first to
     * catch a button that the screen has not revealed yet.
     */
    private void click(int button) {
        View view = screen.findViewById(button);
        assertTrue(view.isShown());
        view.performClick();
        idle();
    }

    private String shown(int textView) {
        return ((TextView) screen.findViewById(textView)).getText().toString();
    }

    private boolean isShown(int view) {
        return screen.findViewById(view).isShown();
    }

    /**
     * Two three-component vectors, typed as first vector then second.
     */
    private static final int[] SIX = {R.id.editText, R.id.editText2, R.id.editText3,
            R.id.editText4, R.id.editText5, R.id.editText6};
    /**
     * Normal components (A, B, C) of two planes. editText4 is not part of this list.
     */
    private static final int[] PLANES = {R.id.editText, R.id.editText2, R.id.editText3,
            R.id.editText5, R.id.editText6, R.id.editText7};
    /**
     * A, B, C, D of a plane Ax + By + Cz + D = 0, as the point-to-plane numbers show: 2x - 4 = 0
     * is the plane x = 2.
     */
    private static final int[] PLANE = {R.id.editText30, R.id.editText31, R.id.editText32,
            R.id.editText33};
    /** The given point on the point-to-plane and point-to-canonical-line screens. */
    private static final int[] POINT = {R.id.editText22, R.id.editText23, R.id.editText24};
    /**
     * The plane normal on the line-and-plane angle screen.
     */
    private static final int[] NORMAL = {R.id.editText, R.id.editText2, R.id.editText3};
    /** Point, then direction, of a line in canonical form (Canonical1_1, Canonical1_2). */
    private static final int[] CANONICAL = {R.id.editText16, R.id.editText17, R.id.editText18,
            R.id.editText19, R.id.editText20, R.id.editText21};
    /** Point, then direction, of a line in parametric form (Parametric1_1, Parametric1_2). */
    private static final int[] PARAMETRIC = {R.id.editText10, R.id.editText11, R.id.editText12,
            R.id.editText7, R.id.editText8, R.id.editText9};

    @Test
    public void dotProduct() {
        open(R.id.scalar_multiplication);
        type(R.id.main_container, SIX, "1", "2", "3", "4", "5", "6");
        click(R.id.button9);
        // (1,2,3)·(4,5,6) = 4 + 10 + 18 = 32.
        assertEquals("32.000000", shown(R.id.textView3));
        // "-." on the screen's own field counts as 0, giving 0·4 + 10 + 18 = 28.
        type(R.id.main_container, new int[] {R.id.editText}, "-.");
        click(R.id.button9);
        assertEquals("28.000000", shown(R.id.textView3));
    }

    @Test
    public void crossProductAndItsLength() {
        open(R.id.vector_multiplication);
        type(R.id.main_container, SIX, "1", "2", "3", "4", "5", "6");
        click(R.id.button9);
        // (1,2,3)×(4,5,6) = (2·6−3·5, 3·4−1·6, 1·5−2·4) = (−3, 6, −3), one component per TextView.
        assertEquals("-3.000000", shown(R.id.textView3));
        assertEquals("6.000000", shown(R.id.textView5));
        assertEquals("-3.000000", shown(R.id.textView6));
        click(R.id.button10);
        // The length is √(9 + 36 + 9) = √54 ≈ 7.348469.
        assertEquals("7.348469", shown(R.id.textView7));
        type(R.id.main_container, new int[] {R.id.editText}, "-.");
        click(R.id.button9);
        // With x = 0, the cross product is (0,2,3)×(4,5,6) = (−3, 12, −8).
        assertEquals("12.000000", shown(R.id.textView5));
    }

    @Test
    public void angleBetweenPlanes() {
        open(R.id.angle_between_planes);
        // The extra label stays hidden until a successful calculation.
        assertFalse(isShown(R.id.textView67));
        type(R.id.main_container, PLANES, "1", "0", "0", "1", "1", "0");
        click(R.id.button5);
        // The normals (1,0,0) and (1,1,0) give cos = 1/√2 ≈ 0.707107.
        assertEquals("0.707107", shown(R.id.textView9));
        assertTrue(isShown(R.id.textView67));
        type(R.id.main_container, new int[] {R.id.editText5}, "-.");
        click(R.id.button5);
        // With the second normal's x at 0, the normals (1,0,0) and (0,1,0) are perpendicular, so
        // the cosine is 0.
        assertEquals("0.000000", shown(R.id.textView9));
    }

    @Test
    public void angleBetweenLines() {
        open(R.id.angle_between_lines);
        // In these tests, button and button2 pick the canonical or the parametric form for the
        // first line, and button3 and button4 do the same for the second line. The compute button
        // appears only after both forms are chosen.
        click(R.id.button);
        assertFalse(isShown(R.id.button123));
        click(R.id.button4);
        assertTrue(isShown(R.id.textView62));
        assertTrue(isShown(R.id.textView65));
        type(R.id.container1, CANONICAL, "0", "0", "0", "1", "0", "0");
        type(R.id.container2, PARAMETRIC, "2", "2", "2", "1", "1", "0");
        click(R.id.button123);
        // The directions (1,0,0) and (1,1,0) give cos 0.707107.
        assertEquals("0.707107", shown(R.id.textView58));
        assertTrue(isShown(R.id.textView66));
        type(R.id.container2, new int[] {R.id.editText8}, "-.");
        click(R.id.button123);
        // The result is unchanged because "-." in a line form's field keeps the value it last held
        // (1) instead of becoming 0.
        assertEquals("0.707107", shown(R.id.textView58));
    }

    @Test
    public void angleBetweenLineAndPlane() {
        open(R.id.angle_between_line_and_plane);
        assertFalse(isShown(R.id.button3));
        type(R.id.main_container, NORMAL, "0", "0", "1");
        click(R.id.button2);
        // The plane normal here is typed on the screen itself, and the line goes into the form
        // that button2 placed in container.
        type(R.id.container, PARAMETRIC, "5", "5", "5", "1", "0", "1");
        click(R.id.button3);
        // Direction (1,0,1) against normal (0,0,1) gives 1/√2 ≈ 0.707107.
        assertEquals("0.707107", shown(R.id.textView61));
        assertTrue(isShown(R.id.textView20));
        type(R.id.main_container, new int[] {R.id.editText}, "-.");
        type(R.id.container, new int[] {R.id.editText7}, "-.");
        click(R.id.button3);
        // The normal's "-." is 0, which it already was, and the line's "-." keeps 1, so the value
        // does not change.
        assertEquals("0.707107", shown(R.id.textView61));
    }

    @Test
    public void distanceBetweenPointAndPlane() {
        open(R.id.distance_between_point_and_plane);
        type(R.id.main_container, PLANE, "2", "0", "0", "-4");
        type(R.id.main_container, POINT, "5", "1", "1");
        click(R.id.button8);
        // The plane is x = 2, and the point has x = 5: |2·5 − 4| / 2 = 3.
        assertEquals("3.000000", shown(R.id.textView52));
        type(R.id.main_container, new int[] {R.id.editText33}, "-.");
        click(R.id.button8);
        // With D read as 0, the plane is x = 0, giving |10| / 2 = 5.
        assertEquals("5.000000", shown(R.id.textView52));
    }

    @Test
    public void distanceBetweenLineAndPlane() {
        open(R.id.distance_between_line_and_plane);
        type(R.id.main_container, PLANE, "0", "0", "1", "-3");
        click(R.id.button);
        type(R.id.container, CANONICAL, "0", "0", "5", "1", "0", "0");
        click(R.id.button3);
        // The line z = 5 runs parallel to the plane z = 3, so the distance is 5 − 3 = 2.
        assertEquals("2.000000", shown(R.id.textView53));
        // a line through the origin
        type(R.id.container, CANONICAL, "0", "0", "0", "1", "0", "0");
        click(R.id.button3);
        // The x-axis lies at z = 0, which is 3 away from the plane z = 3.
        assertEquals("3.000000", shown(R.id.textView53));
        // a line that crosses the plane
        type(R.id.container, CANONICAL, "0", "0", "5", "1", "0", "1");
        click(R.id.button3);
        // Direction (1,0,1) is not perpendicular to the normal (0,0,1), so the line meets the
        // plane and the distance is 0.
        assertEquals("0.000000", shown(R.id.textView53));
        // "-." is 0 in the plane and keeps the line's last value
        type(R.id.main_container, new int[] {R.id.editText33}, "-.");
        type(R.id.container, CANONICAL, "0", "0", "-.", "1", "0", "0");
        click(R.id.button3);
        // The plane becomes z = 0 while the line stays at z = 5, so the distance is 5.
        assertEquals("5.000000", shown(R.id.textView53));
    }

    @Test
    public void distanceBetweenLines() {
        open(R.id.distance_between_lines);
        click(R.id.button2);
        click(R.id.button3);
        type(R.id.container1, PARAMETRIC, "0", "0", "0", "1", "0", "0");
        type(R.id.container2, CANONICAL, "0", "0", "5", "0", "1", "0");
        click(R.id.button123);
        // The x-axis and the line through (0,0,5) along y are skew, and their common perpendicular
        // is 5 long.
        assertEquals("5.000000", shown(R.id.textView45));
        // parallel lines
        type(R.id.container1, new int[] {R.id.editText10}, "-.");
        type(R.id.container2, CANONICAL, "0", "-.", "4", "2", "0", "0");
        click(R.id.button123);
        // Both lines now point along x. The second line passes through (0,0,4), its "-." keeping
        // 0, so the gap to the x-axis is 4.
        assertEquals("4.000000", shown(R.id.textView45));
    }

    @Test
    public void distanceFromPointToCanonicalLine() {
        open(R.id.distance_between_point_and_canonical_line);
        type(R.id.main_container, CANONICAL, "0", "0", "0", "1", "0", "0");
        type(R.id.main_container, POINT, "0", "3", "4");
        click(R.id.button4);
        // The distance from (0,3,4) to the x-axis is √(9 + 16) = 5.
        assertEquals("5.000000", shown(R.id.textView38));
        type(R.id.main_container, POINT, "0", "-.", "4");
        click(R.id.button4);
        // The point's own "-." field counts as 0, so the point is (0,0,4) and the distance is 4.
        assertEquals("4.000000", shown(R.id.textView38));
    }

    @Test
    public void distanceFromPointToLineInThePlane() {
        open(R.id.distance_between_point_and_general_line);
        // A, B, C of Ax + By + C = 0, then the point's x and y.
        type(R.id.main_container, new int[] {R.id.editText25, R.id.editText26, R.id.editText27,
                R.id.editText28, R.id.editText29}, "3", "4", "-5", "3", "4");
        click(R.id.button4);
        // |3·3 + 4·4 − 5| / √(9 + 16) = 20 / 5 = 4.
        assertEquals("4.000000", shown(R.id.textView38));
        type(R.id.main_container, new int[] {R.id.editText27}, "-.");
        click(R.id.button4);
        // With C = 0, the result is 25 / 5 = 5.
        assertEquals("5.000000", shown(R.id.textView38));
    }

    @Test
    public void distanceFromPointToParametricLine() {
        open(R.id.distance_between_point_and_parametric_line);
        // The line passes through (1,1,0) along z, and the point (4,5,7) is typed into its own
        // fields.
        type(R.id.main_container, PARAMETRIC, "1", "1", "0", "0", "0", "2");
        type(R.id.main_container, new int[] {R.id.editText13, R.id.editText14, R.id.editText15},
                "4", "5", "7");
        click(R.id.button9);
        // The offset (3,4,7) minus its part along z leaves (3,4), whose length is 5.
        assertEquals("5.000000", shown(R.id.textView21));
        type(R.id.main_container, new int[] {R.id.editText10}, "-.");
        click(R.id.button9);
        // On this screen "-." counts as 0, so the line passes through (0,1,0) and the offset (4,4)
        // has length √32 ≈ 5.656854.
        assertEquals("5.656854", shown(R.id.textView21));
    }

    @Test
    public void zeroNormalOrDirectionShowsItsMessage() {
        open(R.id.distance_between_point_and_plane);
        // A plane whose normal is all zero.
        type(R.id.main_container, PLANE, "0", "0", "0", "5");
        click(R.id.button8);
        assertEquals("Enter the correct equation of the plane", shown(R.id.textView52));

        open(R.id.angle_between_planes);
        // The second plane's normal is all zero. The failure also keeps the extra label hidden.
        type(R.id.main_container, PLANES, "1", "2", "3", "0", "0", "0");
        click(R.id.button5);
        assertEquals("Enter the correct equation of the second plane", shown(R.id.textView9));
        assertFalse(isShown(R.id.textView67));

        open(R.id.distance_between_point_and_general_line);
        // A line with A = B = 0 in the plane.
        type(R.id.main_container, new int[] {R.id.editText25, R.id.editText26, R.id.editText27},
                "0", "0", "5");
        click(R.id.button4);
        assertEquals("Enter the correct equation of the line", shown(R.id.textView38));

        open(R.id.distance_between_point_and_canonical_line);
        // A zero direction vector. A blank direction counts as 1, as the last test shows, so zeros
        // are typed explicitly here.
        type(R.id.main_container, CANONICAL, "1", "1", "1", "0", "0", "0");
        click(R.id.button4);
        assertEquals("Enter the correct equation of the line", shown(R.id.textView38));

        open(R.id.distance_between_point_and_parametric_line);
        // The parametric form is on the screen itself, so blanks count as 0 here and give a zero
        // direction.
        type(R.id.main_container, PARAMETRIC, "1", "1", "1", "", "", "");
        click(R.id.button9);
        assertEquals("Enter the correct equation of the line", shown(R.id.textView21));

        open(R.id.angle_between_line_and_plane);
        // A blank normal on the screen counts as zero, and the line's direction is zero too, so
        // both are reported together.
        type(R.id.main_container, NORMAL, "", "", "");
        click(R.id.button);
        type(R.id.container, CANONICAL, "1", "1", "1", "0", "0", "0");
        click(R.id.button3);
        assertEquals("Enter the correct equations of the line and the plane",
                shown(R.id.textView61));
        assertFalse(isShown(R.id.textView20));

        open(R.id.distance_between_lines);
        click(R.id.button);
        click(R.id.button4);
        type(R.id.container1, CANONICAL, "0", "0", "0", "1", "0", "0");
        // Only the second line has a zero direction, so the message names the second line.
        type(R.id.container2, PARAMETRIC, "0", "0", "5", "0", "0", "0");
        click(R.id.button123);
        assertEquals("Enter the correct equation of the second line", shown(R.id.textView45));

        open(R.id.distance_between_line_and_plane);
        type(R.id.main_container, PLANE, "0", "0", "1", "-3");
        click(R.id.button2);
        // A zero direction in a parametric line form placed by button2.
        type(R.id.container, PARAMETRIC, "1", "1", "1", "0", "0", "0");
        click(R.id.button3);
        assertEquals("Enter the correct equation of the line", shown(R.id.textView53));
    }

    @Test
    public void equalCoefficientsShowParallelOrMatching() {
        open(R.id.angle_between_planes);
        // Identical normals are reported as parallel instead of giving an angle.
        type(R.id.main_container, PLANES, "1", "2", "3", "1", "2", "3");
        click(R.id.button5);
        assertEquals("The planes are parallel", shown(R.id.textView9));
        // two zero normals are equal too, but the later check wins
        type(R.id.main_container, PLANES, "0", "0", "0", "", ".", "-");
        click(R.id.button5);
        // Blank, "." and "-" all count as 0 here, making both normals zero.
        assertEquals("Enter the correct equations of the planes", shown(R.id.textView9));

        open(R.id.angle_between_lines);
        click(R.id.button2);
        click(R.id.button3);
        type(R.id.container1, PARAMETRIC, "0", "0", "0", "1", "2", "3");
        type(R.id.container2, CANONICAL, "4", "4", "4", "1", "2", "3");
        click(R.id.button123);
        // The directions match exactly (1,2,3), so the screen reports parallel lines and the extra
        // label stays hidden.
        assertEquals("The lines are parallel", shown(R.id.textView58));
        assertFalse(isShown(R.id.textView66));

        open(R.id.distance_between_lines);
        click(R.id.button);
        click(R.id.button3);
        type(R.id.container1, CANONICAL, "1", "2", "3", "4", "5", "6");
        type(R.id.container2, CANONICAL, "1", "2", "3", "4", "5", "6");
        click(R.id.button123);
        // The same point and the same direction are reported as coinciding rather than as a
        // distance.
        assertEquals("The lines coincide", shown(R.id.textView45));
    }

    @Test
    public void blankDotAndMinusCountAsInTheCode() {
        // on a screen's own fields they count as 0
        open(R.id.scalar_multiplication);
        // "." and "-" read as 0, giving 0·5 + 2·4 + 3·0 = 8.
        type(R.id.main_container, SIX, ".", "2", "3", "5", "4", "-");
        click(R.id.button9);
        assertEquals("8.000000", shown(R.id.textView3));

        // a blank direction of a canonical line counts as 1
        open(R.id.distance_between_point_and_canonical_line);
        type(R.id.main_container, CANONICAL, "0", "0", "0", "", "", "");
        type(R.id.main_container, POINT, "0", "3", "4");
        click(R.id.button4);
        // The direction (1,1,1) and the point (0,3,4) give |p|² − (p·d)²/|d|² = 25 − 49/3 ≈ 8.667,
        // whose root is ≈ 2.943920.
        assertEquals("2.943920", shown(R.id.textView38));

        // a line's field keeps the value it last held
        open(R.id.angle_between_line_and_plane);
        type(R.id.main_container, NORMAL, "0", "0", "1");
        click(R.id.button);
        type(R.id.container, CANONICAL, "0", "0", "0", "1", "0", "1");
        click(R.id.button3);
        assertEquals("0.707107", shown(R.id.textView61));
        type(R.id.container, new int[] {R.id.editText19}, "-");
        click(R.id.button3);
        // The "-" in the line form leaves x at 1, so the direction (1,0,1) and the result stay the
        // same.
        assertEquals("0.707107", shown(R.id.textView61));
    }
}
