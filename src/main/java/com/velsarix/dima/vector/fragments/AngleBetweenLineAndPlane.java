/*
 * Shows a number computed from a line and a plane, reading the line's vector from a child form and
 * the plane's coefficients from three text fields. The user first taps button or button2, which
 * onButtonClick answers by putting a canonical or parametric line form into the container and
 * revealing button3. Tapping button3 runs fragment(), which pulls the line vector into the static
 * fields inf, inf1 and inf2, parses A, B and C, and shows either the value or an error message in
 * textView61.
 */
package com.velsarix.dima.vector.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.velsarix.dima.vector.R;
import com.velsarix.dima.vector.fragments_distance_between_lines.Canonical1_1;
import com.velsarix.dima.vector.fragments_distance_between_lines.Parametric1_1;

public class AngleBetweenLineAndPlane extends Fragment {

    Button button, button2, button3;
    TextView textView20, textView61, textView62, textView63;
    EditText editText, editText2, editText3;
    String str1, str2, str3;
    Parametric1_1 parametric;
    Canonical1_1 canonical;
    /**
     * Static, so every instance of this class shares one copy, and the values stay until the next
     * fragment() call overwrites them.
     */
    public static double inf, inf1, inf2;

    @Override
    public View onCreateView( final LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState ) {
        View view = inflater.inflate( R.layout.angle_between_line_and_plain, container, false );

        button = view.findViewById( R.id.button );
        button.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                onButtonClick( v );
            }
        } );

        button2 = view.findViewById( R.id.button2 );
        button2.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                onButtonClick( v );
            }
        } );

        button3 = view.findViewById( R.id.button3 );
        // button3 stays hidden and unclickable until onButtonClick has created canonical and
        // parametric, because fragment() calls isVisible() on both and they are null before then.
        button3.setVisibility( View.GONE );
        button3.setClickable( false );
        button3.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                fragment( v );
            }
        } );

        editText = view.findViewById( R.id.editText );
        editText2 = view.findViewById( R.id.editText2 );
        editText3 = view.findViewById( R.id.editText3 );

        textView61 = view.findViewById( R.id.textView61 );
        textView62 = view.findViewById( R.id.textView62 );
        textView63 = view.findViewById( R.id.textView63 );
        textView20 = view.findViewById( R.id.textView20 );
        textView20.setVisibility( View.GONE );
        textView62.setVisibility( View.GONE );
        textView63.setVisibility( View.GONE );

        Activity activity = getActivity();
        // The three messages are read once here; if no activity is attached they stay null.
        if ( activity != null ) {
            str1 = getString( R.string.enter_the_correct_equation_of_the_plane );
            str2 = getString( R.string.enter_the_correct_equation_of_the_line );
            str3 = getString( R.string.enter_the_correct_equation_of_a_line_and_a_plane );
        }
        return view;
    }

    public void onButtonClick( View view ) {
        int id = view.getId();

        // Both forms are rebuilt on every tap, but only one is added below. The other is never
        // attached, so its isVisible() is false, and fragment() reads from the form the user chose
        // last.
        parametric = new Parametric1_1();
        canonical = new Canonical1_1();

        FragmentManager fragMan = getChildFragmentManager();
        FragmentTransaction ftrans = fragMan.beginTransaction();
        if ( id == R.id.button ) {
            ftrans.replace( R.id.container, canonical );
            button3.setVisibility( View.VISIBLE );
            button3.setClickable( true );
            textView62.setVisibility( View.VISIBLE );
            textView63.setVisibility( View.GONE );
        } else if ( id == R.id.button2 ) {
            ftrans.replace( R.id.container, parametric );
            button3.setVisibility( View.VISIBLE );
            button3.setClickable( true );
            textView62.setVisibility( View.GONE );
            textView63.setVisibility( View.VISIBLE );
        }
        // commit() is asynchronous, so the new form becomes visible only after the transaction
        // runs, which happens before the user can reach button3.
        ftrans.commit();
    }

    public void fragment( View v ) {
        double rez, A = 0.0, B = 0.0, C = 0.0;
        String ds;
        boolean isResultVisible = true;

        // The static myClickMethod call comes before the inf3, inf4 and inf5 reads, so those reads
        // see whatever that call leaves behind.
        if ( canonical.isVisible() ) {
            Canonical1_1.myClickMethod( v );
            inf = Double.valueOf( Canonical1_1.inf3 );
            inf1 = Double.valueOf( Canonical1_1.inf4 );
            inf2 = Double.valueOf( Canonical1_1.inf5 );

        }

        if ( parametric.isVisible() ) {
            Parametric1_1.myClickMethod( v );
            inf = Double.valueOf( Parametric1_1.inf3 );
            inf1 = Double.valueOf( Parametric1_1.inf4 );
            inf2 = Double.valueOf( Parametric1_1.inf5 );
        }

        // An empty field, a lone ".", "-" or "-." counts as 0, so a number still being typed
        // never reaches parseDouble.
        ds = editText.getText().toString();
        if ( ds.length() != 0 && !ds.equals( "." ) && !ds.equals( "-" ) && !ds.equals( "-." ) )
            A = Double.parseDouble( ds );

        ds = editText2.getText().toString();
        if ( ds.length() != 0 && !ds.equals( "." ) && !ds.equals( "-" ) && !ds.equals( "-." ) )
            B = Double.parseDouble( ds );

        ds = editText3.getText().toString();
        if ( ds.length() != 0 && !ds.equals( "." ) && !ds.equals( "-" ) && !ds.equals( "-." ) )
            C = Double.parseDouble( ds );


        // |n · d| / (|n| * |d|) for the plane normal n and the line direction d
        rez = Math.abs( AngleBetweenLineAndPlane.inf * A + AngleBetweenLineAndPlane.inf1 * B + AngleBetweenLineAndPlane.inf2 * C ) /
                (Math.sqrt( Math.pow( A, 2 ) + Math.pow( B, 2 ) + Math.pow( C, 2 ) ) *
                        Math.sqrt( Math.pow( AngleBetweenLineAndPlane.inf, 2 ) +
                                Math.pow( AngleBetweenLineAndPlane.inf1, 2 ) + Math.pow( AngleBetweenLineAndPlane.inf2, 2 ) ));

        // The ratio itself is printed with "%f" in the default locale, for example 0.500000, and
        // no inverse sine is applied. If either vector is zero the division gives NaN, and one of
        // the checks below replaces that text.
        textView61.setText( String.format( "%f", rez ) );
        // The checks run in order and each later one overwrites the message of an earlier one.
        // With only the plane zero, str1 is shown; with only the line zero, str2 is shown.
        if ( A == 0.0 && B == 0.0 && C == 0.0 ) {
            textView61.setText( str1 );
            isResultVisible = false;
        }
        if ( AngleBetweenLineAndPlane.inf == 0 && AngleBetweenLineAndPlane.inf1 == 0 && AngleBetweenLineAndPlane.inf2 == 0 ) {
            textView61.setText( str2 );
            isResultVisible = false;
        }
        // When both vectors are zero, the first two checks also match, but this last one
        // overwrites them and str3 is what remains.
        if ( A == 0.0 && B == 0.0 && C == 0.0 &&
                AngleBetweenLineAndPlane.inf == 0.0 && AngleBetweenLineAndPlane.inf1 == 0.0 && AngleBetweenLineAndPlane.inf2 == 0.0 ) {
            textView61.setText( str3 );
            isResultVisible = false;
        }
        // textView20 appears only beside a real value and is hidden whenever any error message was
        // shown.
        if ( isResultVisible ) {
            textView20.setVisibility( View.VISIBLE );
        } else {
            textView20.setVisibility( View.GONE );
        }
    }
}
