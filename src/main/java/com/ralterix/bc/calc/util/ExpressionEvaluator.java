/*
 * A recursive-descent parser that evaluates while it reads. parseSum handles + and -, parseProduct
 * handles * / %, parseSigned handles unary signs and ^, and parsePrimary reads numbers, brackets,
 * constants and function calls. Each level calls the next tighter one. The text and cursor live in
 * fields, so one instance must not evaluate two expressions at once; evaluate resets both on every
 * call.
 */
package com.ralterix.bc.calc.util;

/**
 * Evaluates the calculators' expressions: numbers (also in E notation), + - * / % ^, brackets,
 * pi, e and the functions sqrt cbrt log ln sin cos tan asin acos atan sinh cosh tanh, with asind
 * acosd atand giving degrees. Angles are in radians. Bad input throws IllegalArgumentException.
 */
public class ExpressionEvaluator {
    private String text;
    private int pos;

    public double evaluate(String expression) {
        // Only spaces are dropped; tabs or other whitespace stop the parse.
        text = expression.replace(" ", "");
        pos = 0;
        double value = parseSum();
        // Anything left unread is an error: "2)3" stops at ')' and "2e3" at 'e'. Lowercase e is
        // not an exponent, and nothing multiplies implicitly. An empty expression fails earlier,
        // in parsePrimary.
        if (pos != text.length()) {
            throw new IllegalArgumentException("Unexpected '" + text.charAt(pos) + "' at " + pos);
        }
        return value;
    }

    private boolean eat(char c) {
        if (pos < text.length() && text.charAt(pos) == c) {
            pos++;
            return true;
        }
        return false;
    }

    /**
     * Groups left to right, so 8-3-2 is 3.
     */
    private double parseSum() {
        double value = parseProduct();
        while (true) {
            if (eat('+')) {
                value += parseProduct();
            } else if (eat('-')) {
                value -= parseProduct();
            } else {
                return value;
            }
        }
    }

    /**
     * % is Java's floating remainder, which takes the sign of the left operand: -7%3 is -1.
     */
    private double parseProduct() {
        double value = parseSigned();
        while (true) {
            if (eat('*')) {
                value *= parseSigned();
            } else if (eat('/')) {
                value /= parseSigned();
            } else if (eat('%')) {
                value %= parseSigned();
            } else {
                return value;
            }
        }
    }

    /** A sign binds looser than ^, so -2^2 is -4. */
    private double parseSigned() {
        if (eat('-')) {
            return -parseSigned();
        }
        if (eat('+')) {
            return parseSigned();
        }
        double base = parsePrimary();
        // The exponent is read by parseSigned again, so ^ groups to the right and accepts a signed
        // exponent. For example, 2^3^2 is 2^9 = 512 and 2^-1 is 0.5.
        return eat('^') ? Math.pow(base, parseSigned()) : base;
    }

    private double parsePrimary() {
        if (eat('(')) {
            double value = parseSum();
            if (!eat(')')) {
                throw new IllegalArgumentException("Missing ')' at " + pos);
            }
            return value;
        }
        int start = pos;
        // A run of digits and points is taken whole. "1.2.3" therefore reaches Double.parseDouble
        // and throws NumberFormatException, which is itself an IllegalArgumentException.
        if (pos < text.length() && (Character.isDigit(text.charAt(pos)) || text.charAt(pos) == '.')) {
            while (pos < text.length() && (Character.isDigit(text.charAt(pos)) || text.charAt(pos) == '.')) {
                pos++;
            }
            // Only an uppercase E starts an exponent, with an optional sign: "1.5E-3" is 0.0015.
            if (eat('E')) {
                if (!eat('-')) {
                    eat('+');
                }
                while (pos < text.length() && Character.isDigit(text.charAt(pos))) {
                    pos++;
                }
            }
            return Double.parseDouble(text.substring(start, pos));
        }
        // Names are runs of letters. pi and e are constants and take no brackets.
        while (pos < text.length() && Character.isLetter(text.charAt(pos))) {
            pos++;
        }
        String name = text.substring(start, pos);
        if (name.equals("pi")) {
            return Math.PI;
        }
        if (name.equals("e")) {
            return Math.E;
        }
        // Any other name must be followed directly by '('. This check also catches an empty name
        // left by a stray character.
        if (name.isEmpty() || pos >= text.length() || text.charAt(pos) != '(') {
            throw new IllegalArgumentException("Unexpected '" + name + "' at " + start);
        }
        // The argument is a single parsePrimary, the bracketed group, so sin(pi/2)^2 squares the
        // sine, not its argument. An unknown name is reported only after its argument has been
        // parsed.
        return apply(name, parsePrimary());
    }

    /**
     * Trigonometric inputs are in radians, and the d variants return degrees: atand(1) is 45.
     */
    private double apply(String function, double x) {
        switch (function) {
            case "sqrt":
                return Math.sqrt(x);
            case "cbrt":
                return Math.cbrt(x);
            case "log":
                return Math.log10(x);
            case "ln":
                return Math.log(x);
            case "sin":
                return Math.sin(x);
            case "cos":
                return Math.cos(x);
            case "tan":
                return Math.tan(x);
            case "asin":
                return Math.asin(x);
            case "acos":
                return Math.acos(x);
            case "atan":
                return Math.atan(x);
            case "asind":
                return Math.toDegrees(Math.asin(x));
            case "acosd":
                return Math.toDegrees(Math.acos(x));
            case "atand":
                return Math.toDegrees(Math.atan(x));
            case "sinh":
                return Math.sinh(x);
            case "cosh":
                return Math.cosh(x);
            case "tanh":
                return Math.tanh(x);
            default:
                throw new IllegalArgumentException("Unknown function " + function);
        }
    }
}
