package com.bytedance.tools.codelocator.response;

public class ResponseBase<T> {

    @q21.c_2("code")
    protected int code = 0;

    @q21.c_2("data")
    protected T data;

    @q21.c_2("msg")
    protected String msg;

    @q21.c_2("obj")
    protected Object obj;

    public ResponseBase() {
    }

    public ResponseBase(String msg) {
        // A message-only response always gets code -1; the other constructor leaves code at 0.
        this.code = -1;
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setData(T data) {
        this.data = data;
    }

}
