package net.garredor.emergency.pro.api;

/**
 * The envelope of every answer: {"code":0,"msg":"...","data":...}. data is null on a non-OK code.
 */
public class ApiResponse<T> {
    private int code;
    private String msg;
    private T data;

    public boolean isOK() {
        return code == ApiConstant.ERR_OK;
    }

    public boolean is401() {
        return code == ApiConstant.ERR_401;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
