/*
 * Drives a two-line scientific calculator screen: the upper field collects the pending expression
 * and the lower field holds the operand being typed. Each key registered in onCreateView goes to
 * one click handler. That handler edits the two fields as plain text, wrapping the operand in
 * function text such as sqrt( or sin( and moving it, with an operator, onto the upper line. Only
 * equals, factorial and the trig keys in degree mode pass text to ExpressionEvaluator, and
 * factorial digits come from BigFactorial. A second-function cycle and a degree/radian switch are
 * stored in their buttons' tags and copied into fields at the start of each click.
 */
package com.ralterix.bc.calc.ui.scientific;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.ralterix.bc.calc.R;
import com.ralterix.bc.calc.databinding.FragmentScientificBinding;
import com.ralterix.bc.calc.util.BigFactorial;
import com.ralterix.bc.calc.util.ExpressionEvaluator;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * All key presses share the mutable fields below, so their values carry over from one click to the
 * next.
 */
public class ScientificFragment extends Fragment {

        /**
         * View binding for the inflated layout, set in onCreateView and cleared in onDestroyView.
         */
        private FragmentScientificBinding binding;

        /**
         * Upper line holding the pending expression; operators, brackets and Mod append to it.
         */
        private EditText expressionView;
        /**
         * Lower line holding the operand being typed, which function keys rewrite in place.
         */
        private EditText inputView;
        /**
         * 0 or 1, meaning whether the current operand already has a decimal point.
         */
        private int dotCount = 0;
        /**
         * Full text last sent to the evaluator, built on equals from both lines.
         */
        private String expression = "";
        /**
         * Scratch copy of the operand, shared by several key branches.
         */
        private String currentText = "";
        private Double result = 0.0;
        /**
         * Copies of the button tags, refreshed at the top of each click; writing these fields does
         * not change the mode.
         */
        private int toggleState = 1;
        private int angleMode = 1;

        /**
         * Moves the operand onto the expression line, followed by the operator, and clears the
         * operand and its point flag. With no operand, the operator replaces the last character of
         * a non-empty expression, so "3+" followed by * becomes "3*". An empty expression stays
         * empty.
         */
        private void appendOperator(String operator) {
            if (inputView.length() != 0) {
                String currentInput = inputView.getText().toString();
                String currentExpr = expressionView.getText().toString();
                currentExpr = currentExpr + currentInput + operator;
                expressionView.setText(currentExpr);
                inputView.setText("");
                dotCount = 0;
            } else {
                String currentExpr = expressionView.getText().toString();
                if (currentExpr.endsWith(")")) {
                    // A closed bracket stays, and the operator follows it.
                    expressionView.setText(currentExpr + operator);
                } else if (currentExpr.length() > 0) {
                    currentExpr = currentExpr.substring(0, currentExpr.length() - 1) + operator;
                    expressionView.setText(currentExpr);
                }
            }
        }

        /**
         * Dispatches on the clicked view's id through one if-else chain. The outer catch prints
         * and swallows any exception, so a step that fails partway leaves both fields as they were
         * at that moment.
         */
        @SuppressLint("SetTextI18n")
        public void onClick(View v) {
            try {
                // The button tags hold the real mode state and are re-read on every click; the int
                // casts rely on onCreateView having stored Integer tags.
                toggleState = (int) binding.toggle.getTag();
                angleMode = (int) binding.mode.getTag();
                int id = v.getId();


                // 切换按钮
                if (id == R.id.toggle) {
                    // Labels cycle 1 to 2 to 3 to 1. State 2 shows inverse, cube and Mod
                    // functions, and state 3 shows hyperbolic and reciprocal ones; the key
                    // branches below read toggleState to choose which text to build.
                    if (toggleState == 1) {
                        binding.toggle.setTag(2);
                        binding.square.setText(R.string.cube);
                        binding.xpowy.setText(R.string.tenpow);
                        binding.log.setText(R.string.naturalLog);
                        binding.sin.setText(R.string.sininv);
                        binding.cos.setText(R.string.cosinv);
                        binding.tan.setText(R.string.taninv);
                        binding.sqrt.setText(R.string.cuberoot);
                        binding.factorial.setText(R.string.Mod);
                    } else if (toggleState == 2) {
                        binding.toggle.setTag(3);
                        binding.square.setText(R.string.square);
                        binding.xpowy.setText(R.string.epown);
                        binding.log.setText(R.string.log);
                        binding.sin.setText(R.string.hyperbolicSine);
                        binding.cos.setText(R.string.hyperbolicCosine);
                        binding.tan.setText(R.string.hyperbolicTan);
                        binding.sqrt.setText(R.string.inverse);
                        binding.factorial.setText(R.string.factorial);
                    } else if (toggleState == 3) {
                        // Only five keys are relabelled here; square, log and factorial keep the
                        // labels from state 3, which match what those keys build in state 1.
                        binding.toggle.setTag(1);
                        binding.sin.setText(R.string.sin);
                        binding.cos.setText(R.string.cos);
                        binding.tan.setText(R.string.tan);
                        binding.sqrt.setText(R.string.sqrt);
                        binding.xpowy.setText(R.string.xpown);
                    }
                } else if (id == R.id.mode) { // 角度模式
                    // The trig keys below treat mode 1 as degrees and convert their operand to
                    // radians; mode 2 passes the operand through unchanged.
                    if (angleMode == 1) {
                        binding.mode.setTag(2);
                        binding.mode.setText(R.string.mode2);
                    } else {
                        binding.mode.setTag(1);
                        binding.mode.setText(R.string.mode1);
                    }
                } else if (id == R.id.num0) { // 0
                    // Digit keys only append text to the operand; nothing is checked until equals.
                    String currentInput = inputView.getText().toString();
                    inputView.setText(currentInput + "0");
                } else if (id == R.id.num00) { // 00
                    String currentInput = inputView.getText().toString();
                    inputView.setText(currentInput + "00");
                } else if (id == R.id.num1) { // 1
                    String currentInput = inputView.getText().toString();
                    inputView.setText(currentInput + "1");
                } else if (id == R.id.num2) { // 2
                    String currentInput = inputView.getText().toString();
                    inputView.setText(currentInput + "2");
                } else if (id == R.id.num3) { // 3
                    String currentInput = inputView.getText().toString();
                    inputView.setText(currentInput + "3");
                } else if (id == R.id.num4) { // 4
                    String currentInput = inputView.getText().toString();
                    inputView.setText(currentInput + "4");
                } else if (id == R.id.num5) { // 5
                    String currentInput = inputView.getText().toString();
                    inputView.setText(currentInput + "5");
                } else if (id == R.id.num6) { // 6
                    String currentInput = inputView.getText().toString();
                    inputView.setText(currentInput + "6");
                } else if (id == R.id.num7) { // 7
                    String currentInput = inputView.getText().toString();
                    inputView.setText(currentInput + "7");
                } else if (id == R.id.num8) { // 8
                    String currentInput = inputView.getText().toString();
                    inputView.setText(currentInput + "8");
                } else if (id == R.id.num9) { // 9
                    String currentInput = inputView.getText().toString();
                    inputView.setText(currentInput + "9");
                } else if (id == R.id.pi) { // pi
                    String currentInput = inputView.getText().toString();
                    // Appended as the two letters pi, which backspace removes together.
                    inputView.setText(currentInput + "pi");
                } else if (id == R.id.dot) { // 小数点
                    // Allows one point per operand, and only after at least one character, so ".5"
                    // cannot be typed. Operators, closing brackets, AC and deleting the point
                    // reset the count.
                    if (dotCount == 0) {
                        if (!(inputView.length() == 0)) {
                            String currentInput = inputView.getText().toString();
                            inputView.setText(currentInput + ".");
                            dotCount++;
                        }
                    }
                } else if (id == R.id.clear) { //AC
                    // AC also empties expression, so a following equals with an empty operand
                    // evaluates "0.0".
                    expressionView.setText("");
                    inputView.setText("");
                    dotCount = 0;
                    expression = "";
                } else if (id == R.id.backSpace) { //CE
                    // Deletes one character from the operand, or a whole unit. A bracketed group
                    // at the end goes together with its "(", and a function name left in front of
                    // it is then removed as well.
                    currentText = inputView.getText().toString();
                    if (currentText.length() > 0) {
                        if (currentText.endsWith(".")) {
                            dotCount = 0;
                        }
                        String editedText = currentText.substring(0, currentText.length() - 1);
                        if (currentText.endsWith(")")) {
                            // Scans leftward from the character before the final ")" while keeping
                            // a depth count. Nested ")" raise it and "(" lowers it, and the "("
                            // that brings it to zero is the cut point. For "sqrt(25)" the scan
                            // stops at index 4, leaving "sqrt"; for "1/(5)" it stops at index 2,
                            // leaving "1/".
                            int parenNum = 1;
                            int parenIndex = currentText.length() - 2; // Cut point used when no matching '(' is found
                            char[] textToChar = currentText.toCharArray();
                            for (int j = textToChar.length - 2; j >= 0; j -= 1) {
                                if (textToChar[j] == ')') {
                                    parenNum += 1;
                                } else if (textToChar[j] == '(') {
                                    parenNum -= 1;
                                } else if (textToChar[j] == '.') {
                                    // A point inside the removed group lets the operand take a new
                                    // point.
                                    dotCount = 0;
                                }
                                if (parenNum == 0) {
                                    parenIndex = j;
                                    break;
                                }
                            }
                            editedText = currentText.substring(0, parenIndex);
                        }
                        // If what remains is a lone minus or ends in a function name, the whole
                        // operand is cleared, including anything before the name, so "sqrt(25)"
                        // becomes empty.
                        if (editedText.equals("-") || editedText.endsWith("sqrt") || editedText.endsWith("log") || editedText.endsWith("ln") || editedText.endsWith("sin") || editedText.endsWith("asin") || editedText.endsWith("asind") || editedText.endsWith("sinh") || editedText.endsWith("cos") || editedText.endsWith("acos") || editedText.endsWith("acosd") || editedText.endsWith("cosh") || editedText.endsWith("tan") || editedText.endsWith("atan") || editedText.endsWith("atand") || editedText.endsWith("tanh") || editedText.endsWith("cbrt")) {
                            editedText = "";
                        } else if (editedText.endsWith("^") || editedText.endsWith("/")) {
                            editedText = editedText.substring(0, editedText.length() - 1);
                        } else if (currentText.endsWith("pi")) {
                            editedText = currentText.substring(0, currentText.length() - 2);
                        } else if (editedText.endsWith("e^")) {
                            editedText = editedText.substring(0, editedText.length() - 2);
                        }
                        inputView.setText(editedText);
                    }
                } else if (id == R.id.plus) { //+
                    appendOperator("+");
                } else if (id == R.id.minus) { //-
                    appendOperator("-");
                } else if (id == R.id.divide) { // /
                    appendOperator("/");
                } else if (id == R.id.multiply) { // *
                    appendOperator("*");
                } else if (id == R.id.sqrt) {// 平方根
                    // Wraps the whole operand, so "2+2" becomes "sqrt(2+2)". State 2 builds a cube
                    // root and state 3 a reciprocal.
                    if (inputView.length() != 0) {
                        currentText = inputView.getText().toString();
                        toggleState = (int) binding.toggle.getTag();
                        if (toggleState == 1) {
                            inputView.setText("sqrt(" + currentText + ")");
                        } else if (toggleState == 2) {
                            inputView.setText("cbrt(" + currentText + ")");
                        } else {
                            inputView.setText("1/(" + currentText + ")");
                        }
                    }
                } else if (id == R.id.square) {//平方
                    if (inputView.length() != 0) {
                        currentText = inputView.getText().toString();
                        // Only state 2 cubes; states 1 and 3 both square.
                        if (toggleState == 2) {
                            inputView.setText("(" + currentText + ")^3");
                        } else {
                            inputView.setText("(" + currentText + ")^2");
                        }
                    }
                } else if (id == R.id.xpowy) { // 乘方
                    if (inputView.length() != 0) {
                        currentText = inputView.getText().toString();
                        // State 1 leaves "(x)^" in the operand so the exponent is typed straight
                        // after it, giving e.g. "(2)^3".
                        if (toggleState == 1) {
                            inputView.setText("(" + currentText + ")^");
                        } else if (toggleState == 2) {
                            inputView.setText("10^(" + currentText + ")");
                        } else {
                            inputView.setText("e^(" + currentText + ")");
                        }
                    }
                } else if (id == R.id.log) { // 对数
                    if (inputView.length() != 0) {
                        currentText = inputView.getText().toString();
                        // State 2 builds ln; states 1 and 3 build log.
                        if (toggleState == 2) {
                            inputView.setText("ln(" + currentText + ")");
                        } else {
                            inputView.setText("log(" + currentText + ")");
                        }
                    }
                } else if (id == R.id.factorial) { // 阶乘
                    if (inputView.length() != 0) {
                        currentText = inputView.getText().toString();
                        int x = 0;
                        // In state 2 this key is Mod. It appends the wrapped input to the
                        // expression line followed by '%', and the right operand is typed next.
                        if (toggleState == 2) {
                            expressionView.setText(expressionView.getText() + "(" + currentText + ")%");
                            inputView.setText("");
                            dotCount = 0;
                        } else {
                            try {
                                BigFactorial big = new BigFactorial();
                                ExpressionEvaluator evaluator = new ExpressionEvaluator();
                                // The operand is evaluated first and then truncated toward zero by
                                // the int cast, so "2+3.7" gives 5 and shows 120.
                                String value = String.valueOf(evaluator.evaluate(currentText));
                                x = (int) Double.parseDouble(value);
                                // The loops below read result from index digits-1 down to 0,
                                // treating the highest used index as the most significant digit.
                                int[] result = big.factorial(x);
                                int digits = big.getDigitCount();
                                // Past 20 digits, shows a scientific form of the first 20 digits,
                                // one before the point and 19 after. 25! has 26 digits and shows
                                // as "1.5511210043330985984E25".
                                if (digits > 20) {
                                    String p = "";
                                    for (int i = digits - 1; i >= digits - 20; i--) {
                                        if (i == digits - 2) {
                                            p += ".";
                                        }
                                        p += result[i];
                                    }
                                    p += "E" + (digits - 1);
                                    inputView.setText(p);
                                } else {
                                    String finalResult = "";
                                    for (int i = digits - 1; i >= 0; i -= 1) {
                                        finalResult += result[i];
                                    }
                                    inputView.setText(finalResult);
                                }
                            } catch (Exception e) {
                                // The message is chosen by matching the exception's text. An
                                // out-of-bounds index gets one fixed message and any other failure
                                // gets another; both replace the operand.
                                if (e.toString().contains("ArrayIndexOutOfBoundsException")) {
                                    inputView.setText("结果太大了");
                                } else {
                                    inputView.setText("无效!!");
                                }
                                e.printStackTrace();
                            }
                        }
                    }
                } else if (id == R.id.sin) {
                    if (inputView.length() != 0) {
                        currentText = inputView.getText().toString();
                        // In degree mode with state 1, the operand is evaluated now and its radian
                        // value is embedded as a number, so "30" becomes sin(0.5235...). States 2
                        // and 3 keep the typed text and use asind or sinh. The evaluation still
                        // runs in those states, and if it throws, the outer catch leaves the
                        // operand unchanged.
                        if (angleMode == 1) {
                            ExpressionEvaluator eval = new ExpressionEvaluator();
                            double cval = eval.evaluate(currentText);
                            cval = Math.toRadians(cval);
                            if (toggleState == 1) {
                                inputView.setText("sin(" + cval + ")");
                            } else if (toggleState == 2) {
                                inputView.setText("asind(" + currentText + ")");
                            } else {
                                inputView.setText("sinh(" + currentText + ")");
                            }
                        } else {
                            // Radian mode wraps the typed text without evaluating it.
                            if (toggleState == 1) {
                                inputView.setText("sin(" + currentText + ")");
                            } else if (toggleState == 2) {
                                inputView.setText("asin(" + currentText + ")");
                            } else {
                                inputView.setText("sinh(" + currentText + ")");
                            }
                        }
                    }
                } else if (id == R.id.cos) {
                    if (inputView.length() != 0) {
                        currentText = inputView.getText().toString();
                        // Same scheme as sin: in degree mode state 1 embeds the radian value, and
                        // state 2 uses acosd.
                        if (angleMode == 1) {
                            ExpressionEvaluator eval = new ExpressionEvaluator();
                            double cval = eval.evaluate(currentText);
                            cval = Math.toRadians(cval);
                            if (toggleState == 1) {
                                inputView.setText("cos(" + cval + ")");
                            } else if (toggleState == 2) {
                                inputView.setText("acosd(" + currentText + ")");
                            } else {
                                inputView.setText("cosh(" + currentText + ")");
                            }
                        } else {
                            if (toggleState == 1) {
                                inputView.setText("cos(" + currentText + ")");
                            } else if (toggleState == 2) {
                                inputView.setText("acos(" + currentText + ")");
                            } else {
                                inputView.setText("cosh(" + currentText + ")");
                            }
                        }
                    }
                } else if (id == R.id.tan) {
                    if (inputView.length() != 0) {
                        currentText = inputView.getText().toString();
                        // Same scheme as sin: in degree mode state 1 embeds the radian value, and
                        // state 2 uses atand.
                        if (angleMode == 1) {
                            ExpressionEvaluator eval = new ExpressionEvaluator();
                            double cval = eval.evaluate(currentText);
                            cval = Math.toRadians(cval);
                            if (toggleState == 1) {
                                inputView.setText("tan(" + cval + ")");
                            } else if (toggleState == 2) {
                                inputView.setText("atand(" + currentText + ")");
                            } else {
                                inputView.setText("tanh(" + currentText + ")");
                            }
                        } else {
                            if (toggleState == 1) {
                                inputView.setText("tan(" + currentText + ")");
                            } else if (toggleState == 2) {
                                inputView.setText("atan(" + currentText + ")");
                            } else {
                                inputView.setText("tanh(" + currentText + ")");
                            }
                        }
                    }
                } else if (id == R.id.equal) {
                    // With an empty operand the upper line is not read; expression keeps whatever
                    // it held from the previous equals, or stays empty after AC or an error.
                    if (inputView.length() != 0) {
                        currentText = inputView.getText().toString();
                        String currentExpr = expressionView.getText().toString();
                        expression = currentExpr + currentText;
                    }
                    // The upper line is cleared before evaluating, so afterwards only the result
                    // remains, in the operand field where it can be used as the next operand.
                    expressionView.setText("");
                    if (expression.length() == 0) {
                        expression = "0.0";
                    }
                    try {
                        ExpressionEvaluator evaluator = new ExpressionEvaluator();
                        result = evaluator.evaluate(expression);
                        // Two exact string forms of the result are special-cased: one is shown as
                        // 0.0 and the other as fixed text in place of the number. Every other
                        // value goes through the formatter.
                        if (String.valueOf(result).equals("6.123233995736766E-17")) {
                            result = 0.0;
                            inputView.setText("" + result);
                        } else if (String.valueOf(result).equals("1.633123935319537E16")) {
                            inputView.setText("无穷");
                        } else {
                            // At most 10 fractional digits, with trailing zeros dropped, so 2.5000
                            // shows as "2.5" and 1/3 as "0.3333333333". The separator is always a
                            // point, so the result can be typed on.
                            DecimalFormat df = new DecimalFormat("0.##########", DecimalFormatSymbols.getInstance(Locale.ROOT));
                            inputView.setText(df.format(result));
                        }
                    } catch (Exception e) {
                        // On failure both the upper line and expression are reset, so the next
                        // equals starts fresh.
                        inputView.setText("错误");
                        expressionView.setText("");
                        expression = "";
                        e.printStackTrace();
                    }
                } else if (id == R.id.openBracket) {
                    // "(" goes straight onto the upper line and leaves the operand in place until
                    // an operator or ")" moves it up.
                    String currentExpr = expressionView.getText().toString();
                    currentExpr = currentExpr + "(";
                    expressionView.setText(currentExpr);
                } else if (id == R.id.closeBracket) {
                    // With an operand, the operand moves up followed by ")", so upper "(2+" and
                    // operand "3" give "(2+3)". With no operand, ")" is appended on its own.
                    if (!(inputView.length() == 0)) {
                        String currentInput = inputView.getText().toString();
                        String currentExpr = expressionView.getText().toString();
                        currentExpr = currentExpr + currentInput + ")";
                        expressionView.setText(currentExpr);
                        inputView.setText("");
                        dotCount = 0;
                    } else {
                        String currentExpr = expressionView.getText().toString();
                        currentExpr += ")";
                        expressionView.setText(currentExpr);
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            // attachToRoot is false because the fragment manager attaches the returned root
            // itself.
            binding = FragmentScientificBinding.inflate(inflater, container, false);
            (binding.num0).setOnClickListener(this::onClick);
            (binding.num1).setOnClickListener(this::onClick);
            (binding.num2).setOnClickListener(this::onClick);
            (binding.num3).setOnClickListener(this::onClick);
            (binding.num4).setOnClickListener(this::onClick);
            (binding.num5).setOnClickListener(this::onClick);
            (binding.num6).setOnClickListener(this::onClick);
            (binding.num7).setOnClickListener(this::onClick);
            (binding.num8).setOnClickListener(this::onClick);
            (binding.num9).setOnClickListener(this::onClick);
            (binding.num00).setOnClickListener(this::onClick);
            (binding.dot).setOnClickListener(this::onClick);
            (binding.clear).setOnClickListener(this::onClick);
            (binding.backSpace).setOnClickListener(this::onClick);
            (binding.plus).setOnClickListener(this::onClick);
            (binding.minus).setOnClickListener(this::onClick);
            (binding.divide).setOnClickListener(this::onClick);
            (binding.multiply).setOnClickListener(this::onClick);
            (binding.sqrt).setOnClickListener(this::onClick);
            (binding.square).setOnClickListener(this::onClick);
            (binding.openBracket).setOnClickListener(this::onClick);
            (binding.equal).setOnClickListener(this::onClick);
            (binding.closeBracket).setOnClickListener(this::onClick);
            (binding.toggle).setOnClickListener(this::onClick);
            (binding.xpowy).setOnClickListener(this::onClick);
            (binding.log).setOnClickListener(this::onClick);
            (binding.sin).setOnClickListener(this::onClick);
            (binding.cos).setOnClickListener(this::onClick);
            (binding.tan).setOnClickListener(this::onClick);
            (binding.factorial).setOnClickListener(this::onClick);
            (binding.pi).setOnClickListener(this::onClick);
            (binding.mode).setOnClickListener(this::onClick);

            // editText1 is the upper expression line; editText2 is the operand line that most keys
            // edit.
            expressionView = binding.editText1;
            inputView = binding.editText2;


            // Both tags start at 1, meaning degrees and the first function set, on every view
            // creation, so the casts in onClick find Integer tags.
            binding.mode.setTag(1);
            binding.toggle.setTag(1);
            return binding.getRoot();
        }


        @Override
        public void onDestroyView() {
            super.onDestroyView();
            // The binding is valid only between onCreateView and onDestroyView; it is cleared here
            // and rebuilt on the next onCreateView.
            binding = null;
        }
    }
