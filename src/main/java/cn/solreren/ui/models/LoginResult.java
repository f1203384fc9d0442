/*
 * Holds an immutable outcome string and an untyped payload; only the outcome string is exposed
 * through a getter.
 */
package cn.solreren.ui.models;

/**
 * Posted on the EventBus when a login ends: LOGIN_SUCCESS, LOGIN_CANCEL, ...
 */
public class LoginResult {
    private final String result;
    private final Object data;

    public LoginResult(String result, Object data) {
        this.result = result;
        this.data = data;
    }

    public String getResult() {
        return result;
    }
}
