// Stand-in for the QQ SDK's error reply: the message the listeners show.
package sdk.share;

public class ShareError {
    public String errorMessage;
}
