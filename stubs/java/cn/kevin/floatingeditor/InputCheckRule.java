/*
 * Stand-in for FloatingEditor (cn.kevin.floatingeditor), which no registry serves: the length a
 * submitted text must have.
 */
package cn.kevin.floatingeditor;

import java.io.Serializable;

public class InputCheckRule implements Serializable {
    final int maxLength;
    final int minLength;

    public InputCheckRule(int maxLength, int minLength) {
        this.maxLength = maxLength;
        this.minLength = minLength;
    }

    boolean accepts(String text) {
        return text.length() >= minLength && text.length() <= maxLength;
    }
}
