/*
 * Carries a reply's ret code and msg back to the caller. code and msg stay null and hasResult
 * stays false until setResult is called, so isSuccess is true only once a result with code 0 has
 * been set.
 */
package com.selneria.yuikemall.engine;

public class ResponseHolder {

    /**
     * 返回的代码
     */
    public Integer code;
    
    /**
     * 返回的代码带有意义的文字
     */
    public String msg;

    public Object data;

    public boolean hasResult = false;
    
    public void setResult(int code, String msg) {
        this.hasResult = true;
        this.code = code;
        this.msg = msg;
    }
    
    public ResponseHolder() {
        code = null;
        msg = null;
    }
    
    @Override
    public String toString() {
        return "<" + code + "><" + msg + ">";
    }
    
    public boolean isSuccess() {
        return hasResult && code == ResultCode.kCode_Success.value;
    }
}
