package com.selrivik.common.utils;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Outcome codes written into {@link Result}. 10000 is success; the controllers write 10001 by hand
 * for their failure answers.
 */
@Getter
@AllArgsConstructor
public enum ResultCode {

    SUCCESS(true, 10000, "操作成功!");

    private final boolean success;

    private final int code;

    private final String message;
}
