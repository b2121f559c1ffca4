/*
 * Receives the text typed into an InputDialog when confirm is pressed.
 */
package app.dialog;

public interface InputListener {

    void onInputConfirmed(String text);

}
