/*
 * Shows one screen at a time in the main container, starting with the dot product screen and
 * switching to whichever calculation the user picks from the options menu. Each menu choice builds
 * a new fragment instance and replaces whatever the container held, so no screen keeps its typed
 * values after the user leaves it.
 */
package com.velsarix.dima.vector;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.velsarix.dima.vector.fragments.AngleBetweenLineAndPlane;
import com.velsarix.dima.vector.fragments.AngleBetweenLines;
import com.velsarix.dima.vector.fragments.AngleBetweenPlanes;
import com.velsarix.dima.vector.fragments.DistanceBetweenLineAndPlane;
import com.velsarix.dima.vector.fragments.DistanceBetweenLines;
import com.velsarix.dima.vector.fragments.DistanceBetweenPointAndPlane;
import com.velsarix.dima.vector.fragments.ScalarMultiplication;
import com.velsarix.dima.vector.fragments.VectorMultiplication;
import com.velsarix.dima.vector.fragments_distanse_between_point_and_line.Canonical;
import com.velsarix.dima.vector.fragments_distanse_between_point_and_line.General;
import com.velsarix.dima.vector.fragments_distanse_between_point_and_line.Parametric;

/**
 * Holds one container and puts the screen chosen in the options menu into it; opens on the dot
 * product.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // On a restart after a configuration change, the framework restores the fragment that was
        // in the container. The default screen is therefore added only on a first start, and the
        // user's current screen is not replaced by the dot product.
        if (savedInstanceState == null) {
            show(new ScalarMultiplication());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true lets the inflated menu be displayed.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each known item id maps to exactly one screen and is reported as handled; any other id
        // goes to the default handling.
        switch (item.getItemId()) {
            case R.id.scalar_multiplication: show(new ScalarMultiplication()); return true;
            case R.id.vector_multiplication: show(new VectorMultiplication()); return true;
            case R.id.angle_between_planes: show(new AngleBetweenPlanes()); return true;
            case R.id.angle_between_lines: show(new AngleBetweenLines()); return true;
            case R.id.angle_between_line_and_plane: show(new AngleBetweenLineAndPlane()); return true;
            case R.id.distance_between_point_and_plane: show(new DistanceBetweenPointAndPlane()); return true;
            case R.id.distance_between_line_and_plane: show(new DistanceBetweenLineAndPlane()); return true;
            case R.id.distance_between_lines: show(new DistanceBetweenLines()); return true;
            case R.id.distance_between_point_and_canonical_line: show(new Canonical()); return true;
            case R.id.distance_between_point_and_general_line: show(new General()); return true;
            case R.id.distance_between_point_and_parametric_line: show(new Parametric()); return true;
            default: return super.onOptionsItemSelected(item);
        }
    }

    private void show(Fragment fragment) {
        // Replace removes the current fragment rather than stacking on it, and no back-stack entry
        // is added, so Back does not return to the previous screen. The commit runs later on the
        // main thread, not immediately.
        getFragmentManager().beginTransaction().replace(R.id.main_container, fragment).commit();
    }
}
