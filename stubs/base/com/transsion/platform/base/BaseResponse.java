package com.transsion.platform.base;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Stand-in for the platform library's BaseResponse, which no registry serves: a generic answer
 * holding a code, a message and the data. Only what the SDK and its stand-in server call is here.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class BaseResponse<T> {

    /**
     * 成功编码
     */
    public static final String SUCCESS_CODE = "200";

    private String code;

    private String msg;

    private T data;

    public static <T> BaseResponse<T> success(T data) {
        return new BaseResponse<>(SUCCESS_CODE, "success", data);
    }

    public static <T> BaseResponse<T> fail(String code, String msg) {
        return new BaseResponse<>(code, msg, null);
    }

    public boolean isSuccess() {
        return SUCCESS_CODE.equals(code);
    }
}
