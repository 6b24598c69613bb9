/*
 * Drives a two-line calculator keypad: expressionView collects the committed part of the
 * expression and inputView the number being typed. Digit and point keys edit inputView. Operators
 * and brackets move the pending number into expressionView, while sqrt, square and percent wrap it
 * in expression text. Equals joins both lines and hands them to ExpressionEvaluator. The formatted
 * result goes back into inputView, where it serves as the next operand. All keys reach onClick
 * through the listeners set in onCreateView.
 */
package com.ralterix.bc.calc.ui.standard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.ralterix.bc.calc.R;
import com.ralterix.bc.calc.databinding.ContentStandardCalBinding;
import com.ralterix.bc.calc.databinding.FragmentStandardBinding;
import com.ralterix.bc.calc.util.ExpressionEvaluator;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Standard keypad. editText1 holds the committed expression and editText2 the number being
 * typed; equals evaluates both together.
 */
public class StandardFragment extends Fragment {
    /**
     * Set in onCreateView and cleared in onDestroyView.
     */
    private FragmentStandardBinding binding;
    private EditText expressionView;
    private EditText inputView;

    /**
     * Reads inputView's current text fresh on each call.
     */
    private String input() {
        return inputView.getText().toString();
    }

    /**
     * Example: with expression "3+" and input "4", the "*" key gives "3+4*" and clears the input.
     * If instead the input is empty, "3+" becomes "3*". With both lines empty the key is ignored.
     */
    private void appendOperator(String operator) {
        String expression = expressionView.getText().toString();
        if (inputView.length() != 0) {
            expressionView.setText(expression + input() + operator);
            inputView.setText("");
        } else if (expression.endsWith(")")) {
            expressionView.setText(expression + operator);
        } else if (expression.length() > 0) {
            // No number pending: the new operator replaces the last one.
            expressionView.setText(expression.substring(0, expression.length() - 1) + operator);
        }
    }

    /**
     * Dispatches on the view id; any id not matched below is treated as a digit key.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.plus) {
            appendOperator("+");
        } else if (id == R.id.minus) {
            appendOperator("-");
        } else if (id == R.id.multiply) {
            appendOperator("*");
        } else if (id == R.id.divide) {
            appendOperator("/");
        } else if (id == R.id.dot) {
            // One point per number, and not as its first character.
            if (inputView.length() != 0 && !input().contains(".")) {
                inputView.setText(input() + ".");
            }
        } else if (id == R.id.clear) {
            expressionView.setText("");
            inputView.setText("");
        } else if (id == R.id.backSpace) {
            // Only the pending number is edited; committed expression text goes only with clear.
            if (inputView.length() != 0) {
                inputView.setText(input().substring(0, inputView.length() - 1));
            }
        } else if (id == R.id.sqrt) {
            // sqrt, square and percent need a pending number and turn it into expression text. For
            // example, "9" becomes "sqrt(9)", "3" becomes "(3)^2" and "50" becomes "(50)/100".
            if (inputView.length() != 0) {
                inputView.setText("sqrt(" + input() + ")");
            }
        } else if (id == R.id.square) {
            if (inputView.length() != 0) {
                inputView.setText("(" + input() + ")^2");
            }
        } else if (id == R.id.percent) {
            if (inputView.length() != 0) {
                inputView.setText("(" + input() + ")/100");
            }
        } else if (id == R.id.openBracket) {
            // The opening bracket goes straight into the expression and leaves the pending number
            // where it is.
            expressionView.setText(expressionView.getText() + "(");
        } else if (id == R.id.closeBracket) {
            // Commits the pending number, if any, and closes the bracket: "(2+" with input "3"
            // becomes "(2+3)".
            expressionView.setText(expressionView.getText() + input() + ")");
            inputView.setText("");
        } else if (id == R.id.equal) {
            // The expression line is cleared before evaluating, so after equals only inputView
            // holds anything, whether evaluation succeeds or fails.
            String expression = expressionView.getText().toString() + input();
            expressionView.setText("");
            if (expression.isEmpty()) {
                return;
            }
            try {
                double result = new ExpressionEvaluator().evaluate(expression);
                // Shows up to ten decimals with trailing zeros dropped, and Locale.ROOT keeps the
                // point as '.', so the result parses again in the next expression. For example,
                // 1/3 shows 0.3333333333 and 4/2 shows 2.
                inputView.setText(new DecimalFormat("0.##########", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(result));
            } catch (RuntimeException e) {
                // Evaluator failures, such as a missing ')' or a dangling operator, arrive as
                // IllegalArgumentException. Division by zero does not throw, since doubles give
                // Infinity.
                inputView.setText("错误");
            }
        } else {
            // the digit keys, 0-9 and 00, type their own label
            inputView.setText(input() + ((Button) v).getText());
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentStandardBinding.inflate(inflater, container, false);
        ContentStandardCalBinding keys = binding.standardCalc;
        expressionView = keys.editText1;
        inputView = keys.editText2;
        // Only the keys in this array reach onClick.
        for (Button key : new Button[]{keys.num0, keys.num1, keys.num2, keys.num3, keys.num4,
                keys.num5, keys.num6, keys.num7, keys.num8, keys.num9, keys.num00, keys.dot,
                keys.clear, keys.backSpace, keys.plus, keys.minus, keys.multiply, keys.divide,
                keys.sqrt, keys.square, keys.percent, keys.openBracket, keys.closeBracket,
                keys.equal}) {
            key.setOnClickListener(this::onClick);
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the fragment does not hold the destroyed view hierarchy through it.
        binding = null;
    }
}
