/*
 * Wraps each endpoint's answer: the ResultCode constructors copy success, code and message from
 * the enum, the second one adding data, while the third sets those three by hand and leaves data
 * null.
 */
package com.selrivik.common.utils;

import lombok.Data;

/**
 * Response body of every endpoint: success, code, message and data.
 */
@Data
public class Result {

    private Boolean success;

    private Integer code;

    private String message;

    private Object data;

    public Result(ResultCode code) {
        this.success = code.isSuccess();
        this.code = code.getCode();
        this.message = code.getMessage();
    }

    public Result(ResultCode code, Object data) {
        this(code);
        this.data = data;
    }

    public Result(int code, String message, boolean success) {
        this.code = code;
        this.message = message;
        this.success = success;
    }
}
