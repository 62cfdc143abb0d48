package app.keyboard;

/**
 * Receives what the on-screen keyboard types.
 */
public interface KeySelectListener {
    void appendKeyword(String keyword);

    void deleteLastChar();
}
