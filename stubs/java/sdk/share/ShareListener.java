// Stand-in for the QQ SDK's reply listener: one answer per share or sign-in request.
package sdk.share;

public interface ShareListener {

    void onComplete(Object response);

    void onError(ShareError error);

    void onCancel();
}
