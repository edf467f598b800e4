/*
 * Computes the distance between two lines in space, each entered through a child fragment in
 * canonical or parametric form. The buttons with ids button and button2 put a Canonical1_1 or
 * Parametric1_1 into container1 for the first line, and button3 and button4 put a Canonical1_2 or
 * Parametric1_2 into container2 for the second. The result button appears only when the other
 * container already shows a visible fragment. fragment() then asks the visible fragments to read
 * their input through myClickMethod and copies the first line into the static inf fields and the
 * second into A to C1. It then writes the distance or an error message to textView45.
 */
package com.velsarix.dima.vector.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velsarix.dima.vector.R;
import com.velsarix.dima.vector.fragments_distance_between_lines.Canonical1_1;
import com.velsarix.dima.vector.fragments_distance_between_lines.Canonical1_2;
import com.velsarix.dima.vector.fragments_distance_between_lines.Parametric1_1;
import com.velsarix.dima.vector.fragments_distance_between_lines.Parametric1_2;

//цей фрагмент включає в себе 2 канонічних фрагменти і 2 параметричних фрагменти
public class DistanceBetweenLines extends Fragment {

    TextView textView, textView62, textView63, textView64, textView65;

    LinearLayout edit;
    Button button, button2, button3, button4;
    /**
     * Starts hidden and unclickable, and only the two button handlers enable it, each only when
     * the other container already holds a visible fragment.
     */
    public Button button7;

    /**
     * Of each pair, only the instance last added to its container reports isVisible() as true, and
     * fragment() relies on that to tell which form the user chose.
     */
    Canonical1_1 canonical1_1;
    Parametric1_1 parametric1_1;
    Canonical1_2 canonical1_2;
    Parametric1_2 parametric1_2;


    String str1, str2, str3, str4;
    /**
     * These are static and public, so they keep the last run's inputs across instances; fragment()
     * uses inf, inf1 and inf2 as the first line's point P1 and inf3, inf4 and inf5 as its
     * direction d1.
     */
    public static double inf, inf1, inf2, inf3, inf4, inf5, inf6;
    /**
     * The second line: A, B, C is its point P2 and A1, B1, C1 its direction d2.
     */
    public static double A, B, C, A1, B1, C1;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.distanse_between_lines, container, false);

        button = view.findViewById(R.id.button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onButtonClick(view);
            }
        });
        button2 = view.findViewById(R.id.button2);
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onButtonClick(view);
            }
        });

        button3 = view.findViewById(R.id.button3);
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onButtonClick1(view);
            }
        });

        button4 = view.findViewById(R.id.button4);
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onButtonClick1(view);
            }
        });

        button7 = view.findViewById(R.id.button123);
        button7.setVisibility(View.GONE);
        button7.setClickable(false);
        button7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment(v);
            }
        });


        textView = view.findViewById(R.id.textView45);
        textView62 = view.findViewById(R.id.textView62);
        textView63 = view.findViewById(R.id.textView63);
        textView64 = view.findViewById(R.id.textView64);
        textView65 = view.findViewById(R.id.textView65);
        textView62.setVisibility(View.GONE);
        textView63.setVisibility(View.GONE);
        textView64.setVisibility(View.GONE);
        textView65.setVisibility(View.GONE);


        // Created up front so the isVisible() checks in the click handlers have objects before
        // either container is filled; an instance that was never added reports not visible.
        canonical1_1 = new Canonical1_1();
        parametric1_1 = new Parametric1_1();
        canonical1_2 = new Canonical1_2();
        parametric1_2 = new Parametric1_2();


        //тексти повідомлень про некоректні дані
        Activity activity = getActivity();
        if (activity != null) {
            str1 = getString(R.string.enter_the_correct_equation_of_the_second_line);
            str2 = getString(R.string.enter_the_correct_equation_of_the_first_line);
            str3 = getString(R.string.lines_are_match);
            str4 = getString(R.string.enter_the_correct_equations_of_the_lines);
        }

        return view;
    }


    // метод для кнопок фрагмента
    public void onButtonClick(View v) {
        int id = v.getId();
        // Fresh instances on every click: only the one added below becomes visible, and the other
        // is never attached.
        canonical1_1 = new Canonical1_1();
        parametric1_1 = new Parametric1_1();
        FragmentTransaction ftrans = getChildFragmentManager().beginTransaction();


        if (id == R.id.button) {
            ftrans.replace(R.id.container1, canonical1_1);
            // The check looks only at the second container; the fragment being added here is not
            // yet taken into account.
            if (parametric1_2.isVisible() || canonical1_2.isVisible()) {
                button7.setVisibility(View.VISIBLE);
                button7.setClickable(true);
            }
            textView62.setVisibility(View.VISIBLE);
            textView63.setVisibility(View.GONE);

        } else if (id == R.id.button2) {
            ftrans.replace(R.id.container1, parametric1_1);
            if (parametric1_2.isVisible() || canonical1_2.isVisible()) {
                button7.setVisibility(View.VISIBLE);
                button7.setClickable(true);
            }
            textView62.setVisibility(View.GONE);
            textView63.setVisibility(View.VISIBLE);

        }

        ftrans.commit();
    }

    public void onButtonClick1(View v) {
        int id = v.getId();
        canonical1_2 = new Canonical1_2();
        parametric1_2 = new Parametric1_2();
        FragmentTransaction ftrans = getChildFragmentManager().beginTransaction();


        if (id == R.id.button3) {
            ftrans.replace(R.id.container2, canonical1_2);
            // Mirror of onButtonClick, with the enable check looking at the first line's container
            // instead.
            if (parametric1_1.isVisible() || canonical1_1.isVisible()) {
                button7.setVisibility(View.VISIBLE);
                button7.setClickable(true);
            }
            textView64.setVisibility(View.VISIBLE);
            textView65.setVisibility(View.GONE);

        } else if (id == R.id.button4) {
            ftrans.replace(R.id.container2, parametric1_2);
            if (parametric1_1.isVisible() || canonical1_1.isVisible()) {
                button7.setVisibility(View.VISIBLE);
                button7.setClickable(true);
            }
            textView64.setVisibility(View.GONE);
            textView65.setVisibility(View.VISIBLE);

        }

        ftrans.commit();
    }


    //метод для знаходження відстані між двома прямими. відкритий для доступу через публічний тип доступу
    public void fragment(View v) {
        // The second line is read only inside one of the first-line branches, so if neither
        // first-line fragment is visible, every static value keeps what the previous run left.
        if (canonical1_1.isVisible()) {
            canonical1_1.myClickMethod(v);
            inf = Double.valueOf(canonical1_1.inf);
            inf1 = Double.valueOf(canonical1_1.inf1);
            inf2 = Double.valueOf(canonical1_1.inf2);
            inf3 = Double.valueOf(canonical1_1.inf3);
            inf4 = Double.valueOf(canonical1_1.inf4);
            inf5 = Double.valueOf(canonical1_1.inf5);
            inf6 = Double.valueOf(canonical1_1.inf6);

            if(canonical1_2.isVisible()) {
                canonical1_2.myClickMethod(v);
                A = Double.valueOf(canonical1_2.A);
                B = Double.valueOf(canonical1_2.B);
                C = Double.valueOf(canonical1_2.C);
                A1 = Double.valueOf(canonical1_2.A1);
                B1 = Double.valueOf(canonical1_2.B1);
                C1 = Double.valueOf(canonical1_2.C1);
            }

            if(parametric1_2.isVisible()) {
                parametric1_2.myClickMethod(v);
                A = Double.valueOf(parametric1_2.A);
                B = Double.valueOf(parametric1_2.B);
                C = Double.valueOf(parametric1_2.C);
                A1 = Double.valueOf(parametric1_2.A1);
                B1 = Double.valueOf(parametric1_2.B1);
                C1 = Double.valueOf(parametric1_2.C1);
            }
        }

        if (parametric1_1.isVisible()) {
            parametric1_1.myClickMethod(v);
            inf = Double.valueOf(parametric1_1.inf);
            inf1 = Double.valueOf(parametric1_1.inf1);
            inf2 = Double.valueOf(parametric1_1.inf2);
            inf3 = Double.valueOf(parametric1_1.inf3);
            inf4 = Double.valueOf(parametric1_1.inf4);
            inf5 = Double.valueOf(parametric1_1.inf5);
            inf6 = Double.valueOf(parametric1_1.inf6);

            if(canonical1_2.isVisible()) {
                canonical1_2.myClickMethod(v);
                A = Double.valueOf(canonical1_2.A);
                B = Double.valueOf(canonical1_2.B);
                C = Double.valueOf(canonical1_2.C);
                A1 = Double.valueOf(canonical1_2.A1);
                B1 = Double.valueOf(canonical1_2.B1);
                C1 = Double.valueOf(canonical1_2.C1);
            }

            if(parametric1_2.isVisible()) {
                parametric1_2.myClickMethod(v);
                A = Double.valueOf(parametric1_2.A);
                B = Double.valueOf(parametric1_2.B);
                C = Double.valueOf(parametric1_2.C);
                A1 = Double.valueOf(parametric1_2.A1);
                B1 = Double.valueOf(parametric1_2.B1);
                C1 = Double.valueOf(parametric1_2.C1);
            }
        }

        // векторний добуток напрямних векторів прямих
        double F = C1 * inf4 - B1 * inf5;
        // With d1 = (inf3, inf4, inf5) and d2 = (A1, B1, C1), the vector (F, F1, F2) is d1 × d2, a
        // normal to both lines.
        double F1 = -(C1 * inf3 - A1 * inf5);
        double F2 = B1 * inf3 - A1 * inf4;
        // D places the plane with that normal through P2, so the numerator on the next line equals
        // |n · (P1 − P2)|.
        double D = -(A * F) - B * F1 - C * F2;
        double length = Math.sqrt(Math.pow(F, 2) + Math.pow(F1, 2) + Math.pow(F2, 2));
        // Example: P1 = (0, 0, 0), d1 = (1, 0, 0), P2 = (0, 0, 2), d2 = (0, 1, 0) give n = (0, 0,
        // 1), D = −2, length 1 and rez = 2. For parallel directions length is 0, this division
        // gives NaN or Infinity, and the block below replaces it.
        double rez = Math.abs((inf * F + inf1 * F1 + inf2 * F2 + D) / length);
        // Parallel directions give a length of 0; then rez is |(P1 - P2) × d1| / |d1|.
        if (length == 0) {
            // Example: P1 = (0, 0, 0), d1 = (1, 0, 0), P2 = (0, 3, 0) give (P1 − P2) × d1 = (0, 0,
            // 3), so rez = 3 / 1 = 3. A zero d1 makes this NaN as well, and the message checks
            // below cover that case.
            rez = Math.sqrt(Math.pow((inf1 - B) * inf5 - (inf2 - C) * inf4, 2)
                    + Math.pow((inf2 - C) * inf3 - (inf - A) * inf5, 2)
                    + Math.pow((inf - A) * inf4 - (inf1 - B) * inf3, 2))
                    / Math.sqrt(Math.pow(inf3, 2) + Math.pow(inf4, 2) + Math.pow(inf5, 2));
        }


        // Shown with six decimals first; the checks below run in order and may overwrite it, so
        // the last one that matches decides the text.
        textView.setText(String.format("%f", rez)); //виведення числа на екран


        //виведення повідомлень про некоректні дані
        if (C1 == 0 && B1 == 0 && A1 == 0) {
            // The second line's direction is all zeros.
            textView.setText(str1);
        }
        if (inf3 == 0 && inf4 == 0 && inf5 == 0) {
            // The first line's direction is all zeros; this replaces the previous message if both
            // match.
            textView.setText(str2);
        }
        // Matches only when point and direction agree entry for entry; the same line written with
        // another point or a scaled direction falls through to the parallel formula and shows 0.
        if (A == inf && B == inf1 && C == inf2 && C1 == inf5 && B1 == inf4 && A1 == inf3) {
            textView.setText(str3);
        }
        if (C1 == 0 && B1 == 0 && A1 == 0 && inf3 == 0 && inf4 == 0 && inf5 == 0) {
            // Both directions are zero; checked last, so this message replaces str1, str2 and
            // str3.
            textView.setText(str4);
        }

    }
}
