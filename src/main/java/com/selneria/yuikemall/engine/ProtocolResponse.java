/*
 * Holds the ret and msg of an enveloped reply. success only records that setResult ran, while
 * isSuccess also requires code to equal kCode_Success.
 */
package com.selneria.yuikemall.engine;

public class ProtocolResponse {
    public boolean success = false;
    /**
     * 服务器返回的代码
     */
    public Integer code = null;
    
    /**
     * 服务器返回的错误描述
     */
    public String msg = null;

    public Object data;

    public void setResult(int code, String msg) {
        success = true;
        this.code = code;
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "<" + code + "><" + msg + ">";
    }
    
    public boolean isSuccess() {
        return success && code == ResultCode.kCode_Success.value;
    }
}
