/*
 * Gson model of the shared response fields; CompanyInfoResponse extends it with its own data
 * field.
 */
package peltetia.sg.app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the single-object endpoints: {code, message, success, data}. Written in Java so that
 * Kotlin callers can read the flag both as isSuccess() and as the property isSuccess.
 */
public class BaseResponse {
    /**
     * Primitive boolean, so a response without success reads as false.
     */
    @SerializedName("success")
    private boolean success;

    @SerializedName("message")
    private String message;

    /**
     * Boxed Integer, so an absent code stays null rather than 0.
     */
    @SerializedName("code")
    private Integer code;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }
}
