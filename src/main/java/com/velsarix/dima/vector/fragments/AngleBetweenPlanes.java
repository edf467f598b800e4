/*
 * Shows a number computed from the normal vectors of two planes, typed as six coefficients.
 * Everything happens in the click listener of button5. It parses A, B and C and A1, B1 and C1,
 * computes the ratio, and then lets a series of checks replace the number with a message for a
 * zero or equal normal. Nothing is kept between clicks except the message strings.
 */
package com.velsarix.dima.vector.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.velsarix.dima.vector.R;

public class AngleBetweenPlanes extends Fragment {

    Button button5;
    TextView textView9, textView67;
    EditText editText, editText2, editText3, editText5, editText6, editText7, editText8;
    String str1, str2, str3, str4;

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
        View view = inflater.inflate( R.layout.angle_between_planes, container, false );

        editText = view.findViewById( R.id.editText );
        editText2 = view.findViewById( R.id.editText2 );
        editText3 = view.findViewById( R.id.editText3 );
        editText5 = view.findViewById( R.id.editText5 );
        editText6 = view.findViewById( R.id.editText6 );
        editText7 = view.findViewById( R.id.editText7 );
        textView9 = view.findViewById( R.id.textView9 );
        textView67 = view.findViewById( R.id.textView67 );
        textView67.setVisibility( View.GONE );

        button5 = view.findViewById( R.id.button5 );
        button5.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {

                // These locals start at zero on every click, so a field left empty or half typed
                // counts as 0. Any other text that is not a number makes parseDouble throw
                // NumberFormatException.
                double A = 0.0, B = 0.0, C = 0.0, A1 = 0.0, B1 = 0.0, C1 = 0.0, rez;
                String ds;
                boolean isResultVisible = true;

                // Empty, ".", "-" or "-." is skipped so that a number still being typed does not
                // reach parseDouble.
                ds = editText.getText().toString();
                if ( ds.length() != 0 && !ds.equals( "." ) && !ds.equals( "-" ) && !ds.equals( "-." ) )
                    A = Double.parseDouble( ds );

                ds = editText2.getText().toString();
                if ( ds.length() != 0 && !ds.equals( "." ) && !ds.equals( "-" ) && !ds.equals( "-." ) )
                    B = Double.parseDouble( ds );

                ds = editText3.getText().toString();
                if ( ds.length() != 0 && !ds.equals( "." ) && !ds.equals( "-" ) && !ds.equals( "-." ) )
                    C = Double.parseDouble( ds );

                ds = editText5.getText().toString();
                if ( ds.length() != 0 && !ds.equals( "." ) && !ds.equals( "-" ) && !ds.equals( "-." ) )
                    A1 = Double.parseDouble( ds );

                ds = editText6.getText().toString();
                if ( ds.length() != 0 && !ds.equals( "." ) && !ds.equals( "-" ) && !ds.equals( "-." ) )
                    B1 = Double.parseDouble( ds );

                ds = editText7.getText().toString();
                if ( ds.length() != 0 && !ds.equals( "." ) && !ds.equals( "-" ) && !ds.equals( "-." ) )
                    C1 = Double.parseDouble( ds );

                // The messages are fetched again on every click, and only while the fragment is
                // attached to an activity.
                Activity activity = getActivity();
                if ( activity != null ) {
                    str1 = getString( R.string.enter_the_correct_equation_of_the_first_plane );
                    str2 = getString( R.string.enter_the_correct_equation_of_the_second_plane );
                    str3 = getString( R.string.planes_are_parallel );
                    str4 = getString( R.string.enter_the_correct_equations_of_the_planes );
                }

                // |n1 · n2| / (|n1| * |n2|) for the normals of both planes
                rez = Math.abs( A * A1 + B * B1 + C * C1 ) / (Math.sqrt( Math.pow( A, 2 ) + Math.pow( B, 2 ) + Math.pow( C, 2 ) ) *
                        Math.sqrt( Math.pow( A1, 2 ) + Math.pow( B1, 2 ) + Math.pow( C1, 2 ) ));

                // Example: normals (1,2,2) and (2,1,2) give |2+2+4| / (3*3) = 8/9, which "%f"
                // prints as 0.888889. A zero normal yields NaN, which a check below overwrites.
                textView9.setText( String.format( "%f", rez ) );
                if ( A == 0 && B == 0 && C == 0 ) {
                    textView9.setText( str1 );
                    isResultVisible = false;
                }
                if ( A1 == 0 && B1 == 0 && C1 == 0 ) {
                    textView9.setText( str2 );
                    isResultVisible = false;
                }
                // Equal normals such as (1,2,2) and (1,2,2) replace the number with str3.
                if ( A == A1 && B == B1 && C == C1 ) {
                    textView9.setText( str3 );
                    isResultVisible = false;
                }
                // Both normals zero also satisfies the three checks above; this check runs last,
                // so str4 is the message that remains.
                if ( A == 0.0 && B == 0.0 && C == 0.0 && A1 == 0.0 && B1 == 0.0 && C1 == 0.0 ) {
                    textView9.setText( str4 );
                    isResultVisible = false;
                }
                // textView67 is shown only next to a numeric result.
                if ( isResultVisible ) {
                    textView67.setVisibility( View.VISIBLE );
                } else {
                    textView67.setVisibility( View.GONE );
                }
            }
        } );
        return view;
    }
}
