/*
 * Evaluates an infix arithmetic expression given as bytes and returns a double. toPostfix turns it
 * into space-separated postfix using an operator stack, and evalPostfix then reduces that postfix
 * with a stack of doubles. It handles +, -, *, / and parentheses and skips spaces. Any other byte
 * is appended to the current number token. Example: "2*(3+4)" becomes "2 3 4 + *", which evaluates
 * to 14.
 */
package com.selneria.yuikemall.control;

import com.selneria.AppConfig;
import com.selneria.Systemx;

import java.util.Stack;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class ArithmeticEvaluator {
	/**
	 * Matches whole integer or decimal tokens; any token that fails to match is treated as an
	 * operator.
	 */
	private static Pattern NUMBER_PATTERN = Pattern.compile("(\\d+)|(\\d+\\.\\d+)");

	public static double evaluate(byte[] buffer) {
		String postfix = toPostfix(buffer);
		double result = evalPostfix(postfix);

		// The debug log prints the input text with its result.
		if (AppConfig.isDebug()) {
			Systemx.b.println("StringToArithmetic -- " + new String(buffer) + " = " + result);
		}
		return result;
	}

	private static String toPostfix(byte[] line) {
		Stack<Character> ops = new Stack<Character>();
		StringBuilder postfix = new StringBuilder();
		for (int c : line) {
			char ch = (char) c;
			switch (ch) {
			case '(':
				ops.push(ch);
				break;
			case ')': {
				while (ops.size() != 0) {
					Character op = ops.pop();
					if (op.charValue() == '(') {
						break;
					}
					postfix.append(' ').append(op);
				}
				break;
			}
			// Emits stacked operators until it meets '(', '+' or '-', so an earlier '*' or '/' is
			// emitted first and they group left to right.
			case '*':
			case '/': {
				while (ops.size() != 0) {
					Character op = ops.pop();
					if (op.charValue() == '(' || op.charValue() == '+' || op.charValue() == '-') {
						ops.push(op);
						break;
					}
					postfix.append(' ').append(op);
				}
				ops.push(ch);
				postfix.append(' ');
				break;
			}
			// Emits every stacked operator down to the nearest '(', which stays stacked.
			case '+':
			case '-': {
				while (ops.size() != 0) {
					Character op = ops.pop();
					if (op.charValue() == '(') {
						ops.push('(');
						break;
					}
					postfix.append(' ').append(op);
				}
				ops.push(ch);
				postfix.append(' ');
				break;
			}
			case ' ':
				break;
			// Digits and '.' run together into one token until an operator adds a separator.
			default:
				postfix.append(ch);
				break;
			}
		}
		while (ops.size() != 0) {
			Character op = ops.pop();
			postfix.append(' ').append(op);
		}

		return postfix.toString();
	}

	private static double evalPostfix(String postfix) {
		String[] tokens = postfix.split(" ");
		Stack<Double> doubles = new Stack<Double>();
		for (String token : tokens) {
			token = token.trim();
			if (token.equals("")) continue;
			Matcher m = NUMBER_PATTERN.matcher(token);
			if (m.matches()) {
				double b = Double.parseDouble(token);
				doubles.push(b);
			} else {
				double b = doubles.pop();
				double a = doubles.pop();
				a = applyOperator(a, b, token);
				doubles.push(a);
			}
		}
		// Empty input leaves the stack empty, so this pop throws EmptyStackException.
		return doubles.pop();
	}

	private static double applyOperator(double a, double b, String operator) {
		if (operator.equals("+")) {
			a += b;
		} else if (operator.equals("-")) {
			a -= b;
		} else if (operator.equals("*")) {
			a *= b;
		} else if (operator.equals("/")) {
			a /= b;
		} else {
			// Any operator token other than the four gives 0.0.
			a = 0.0;
		}
		return a;
	}
}
