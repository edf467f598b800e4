/*
 * Shows a number computed from the direction vectors of two lines, each entered in its own child
 * form that can be canonical or parametric. button and button2 fill container1 through
 * onButtonClick, and button3 and button4 fill container2 through onButtonClick1. button7, which
 * runs fragment(), appears only once both containers hold a form. fragment() reads the first
 * line's vector into inf, inf1 and inf2 and the second's into A, B and C, then shows the value or
 * a message in textView.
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
import android.widget.TextView;

import com.velsarix.dima.vector.R;
import com.velsarix.dima.vector.fragments_distance_between_lines.Canonical1_1;
import com.velsarix.dima.vector.fragments_distance_between_lines.Canonical1_2;
import com.velsarix.dima.vector.fragments_distance_between_lines.Parametric1_1;
import com.velsarix.dima.vector.fragments_distance_between_lines.Parametric1_2;

public class AngleBetweenLines extends Fragment {

    Button button, button2, button3, button4, button7;
    TextView textView, textView62, textView63, textView64, textView65, textView66;
    String str1, str2, str3, str4;
    Parametric1_1 parametric1_1;
    Canonical1_1 canonical1_1;
    Parametric1_2 parametric1_2;
    Canonical1_2 canonical1_2;
    /**
     * These are instance fields rather than locals, so they keep the values from the previous
     * fragment() call whenever a branch below does not overwrite them.
     */
    double inf, inf1, inf2, A, B, C;

    @Override
    public View onCreateView( final LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState ) {
        View view = inflater.inflate( R.layout.angle_between_lines, container, false );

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
        button3.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                onButtonClick1( v );
            }
        } );

        button4 = view.findViewById( R.id.button4 );
        button4.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                onButtonClick1( v );
            }
        } );

        // button7 starts hidden and unclickable, and only onButtonClick or onButtonClick1 reveals
        // it, once the other container already shows a form.
        button7 = view.findViewById( R.id.button123 );
        button7.setVisibility( View.GONE );
        button7.setClickable( false );
        button7.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                fragment( v );
            }
        } );

        textView = view.findViewById( R.id.textView58 );

        textView62 = view.findViewById( R.id.textView62 );
        textView63 = view.findViewById( R.id.textView63 );
        textView64 = view.findViewById( R.id.textView64 );
        textView65 = view.findViewById( R.id.textView65 );
        textView66 = view.findViewById( R.id.textView66 );

        textView62.setVisibility( View.GONE );
        textView63.setVisibility( View.GONE );
        textView64.setVisibility( View.GONE );
        textView65.setVisibility( View.GONE );
        textView66.setVisibility( View.GONE );

        // All four forms exist from the start so that the isVisible() checks in both click
        // handlers never meet null. Forms that were never added report false, which keeps button7
        // hidden until both sides are chosen.
        canonical1_1 = new Canonical1_1();
        parametric1_1 = new Parametric1_1();

        canonical1_2 = new Canonical1_2();
        parametric1_2 = new Parametric1_2();

        Activity activity = getActivity();
        if ( activity != null ) {
            str1 = getString( R.string.enter_the_correct_equation_of_the_second_line );
            str2 = getString( R.string.enter_the_correct_equation_of_the_first_line );
            str3 = getString( R.string.lines_are_parallel );
            str4 = getString( R.string.enter_the_correct_equations_of_the_lines );
        }
        return view;
    }

    public void onButtonClick( View view ) {
        int id = view.getId();

        // Only the first container's forms are recreated here; the second container's instances
        // are left as they are, so its visibility check below still reflects what the user picked
        // there.
        canonical1_1 = new Canonical1_1();
        parametric1_1 = new Parametric1_1();

        FragmentManager fragMan = getChildFragmentManager();
        FragmentTransaction ftrans = fragMan.beginTransaction();
        if ( id == R.id.button ) {
            ftrans.replace( R.id.container1, canonical1_1 );
            // Example: with a canonical form already in container2, tapping button shows button7
            // at once; with container2 still empty, button7 stays hidden until onButtonClick1
            // runs.
            if ( parametric1_2.isVisible() || canonical1_2.isVisible() ) {
                button7.setVisibility( View.VISIBLE );
                button7.setClickable( true );
            }
            textView62.setVisibility( View.VISIBLE );
            textView63.setVisibility( View.GONE );
        } else if ( id == R.id.button2 ) {
            ftrans.replace( R.id.container1, parametric1_1 );
            if ( parametric1_2.isVisible() || canonical1_2.isVisible() ) {
                button7.setVisibility( View.VISIBLE );
                button7.setClickable( true );
            }
            textView62.setVisibility( View.GONE );
            textView63.setVisibility( View.VISIBLE );
        }
        ftrans.commit();
    }

    public void onButtonClick1( View view ) {
        int id1 = view.getId();

        // The mirror of onButtonClick for container2: it recreates only the second-line forms and
        // checks the first container before showing button7.
        canonical1_2 = new Canonical1_2();
        parametric1_2 = new Parametric1_2();

        FragmentManager fragMan1 = getChildFragmentManager();
        FragmentTransaction ftrans1 = fragMan1.beginTransaction();
        if ( id1 == R.id.button3 ) {
            ftrans1.replace( R.id.container2, canonical1_2 );
            if ( parametric1_1.isVisible() || canonical1_1.isVisible() ) {
                button7.setVisibility( View.VISIBLE );
                button7.setClickable( true );
            }
            textView64.setVisibility( View.VISIBLE );
            textView65.setVisibility( View.GONE );
        } else if ( id1 == R.id.button4 ) {
            ftrans1.replace( R.id.container2, parametric1_2 );
            if ( parametric1_1.isVisible() || canonical1_1.isVisible() ) {
                button7.setVisibility( View.VISIBLE );
                button7.setClickable( true );
            }
            textView64.setVisibility( View.GONE );
            textView65.setVisibility( View.VISIBLE );
        }
        ftrans1.commit();
    }

    public void fragment( View view ) {
        double rez;
        boolean isResultVisible = true;

        // The first line's form decides which outer branch runs. The second line is read inside
        // that branch, so A, B and C change only when a first-line form is also visible.
        if ( canonical1_1.isVisible() ) {
            Canonical1_1.myClickMethod( view );
            inf = Double.valueOf( Canonical1_1.inf3 );
            inf1 = Double.valueOf( Canonical1_1.inf4 );
            inf2 = Double.valueOf( Canonical1_1.inf5 );

            if ( canonical1_2.isVisible() ) {
                Canonical1_2.myClickMethod( view );
                A = Double.valueOf( Canonical1_2.A1 );
                B = Double.valueOf( Canonical1_2.B1 );
                C = Double.valueOf( Canonical1_2.C1 );
            }

            if ( parametric1_2.isVisible() ) {
                Parametric1_2.myClickMethod( view );
                A = Double.valueOf( Parametric1_2.A1 );
                B = Double.valueOf( Parametric1_2.B1 );
                C = Double.valueOf( Parametric1_2.C1 );
            }
        }
        if ( parametric1_1.isVisible() ) {
            Parametric1_1.myClickMethod( view );
            inf = Double.valueOf( Parametric1_1.inf3 );
            inf1 = Double.valueOf( Parametric1_1.inf4 );
            inf2 = Double.valueOf( Parametric1_1.inf5 );

            if ( canonical1_2.isVisible() ) {
                Canonical1_2.myClickMethod( view );
                A = Double.valueOf( Canonical1_2.A1 );
                B = Double.valueOf( Canonical1_2.B1 );
                C = Double.valueOf( Canonical1_2.C1 );
            }
            if ( parametric1_2.isVisible() ) {
                Parametric1_2.myClickMethod( view );
                A = Double.valueOf( Parametric1_2.A1 );
                B = Double.valueOf( Parametric1_2.B1 );
                C = Double.valueOf( Parametric1_2.C1 );
            }
        }
        // |d1 · d2| / (|d1| * |d2|) for the direction vectors of both lines
        rez = Math.abs( A * inf + B * inf1 + C * inf2 ) / (Math.sqrt( (Math.pow( A, 2 ) + Math.pow( B, 2 ) + Math.pow( C, 2 )) * (Math.pow( inf, 2 ) + Math.pow( inf1, 2 ) + Math.pow( inf2, 2 ) )));
        // Prints the ratio with "%f", for example 0.894427, without applying an inverse cosine. A
        // zero vector on either side makes the division NaN, and the checks below then replace
        // that text.
        textView.setText( String.format( "%f", rez ) );
        if ( A == 0 && B == 0 && C == 0 ) {
            textView.setText( str1 );
            isResultVisible = false;
        }
        if ( inf == 0 && inf1 == 0 && inf2 == 0 ) {
            textView.setText( str2 );
            isResultVisible = false;
        }
        // Parallel is detected only when the two vectors are equal component by component. For
        // example, (1,2,3) against (1,2,3) shows str3, while (1,2,3) against (2,4,6) still shows
        // 1.000000.
        if ( A == inf && B == inf1 && C == inf2 ) {
            textView.setText( str3 );
            isResultVisible = false;
        }
        // This check runs last, so when both vectors are zero, str4 overwrites str1, str2 and
        // str3, all of which also matched.
        if ( A == 0.0 && B == 0.0 && C == 0.0 && inf == 0.0 && inf1 == 0.0 && inf2 == 0.0 ) {
            textView.setText( str4 );
            isResultVisible = false;
        }
        // textView66 accompanies only a numeric result and is hidden after any message.
        if ( isResultVisible ) {
            textView66.setVisibility( View.VISIBLE );
        } else {
            textView66.setVisibility( View.GONE );
        }
    }
}
