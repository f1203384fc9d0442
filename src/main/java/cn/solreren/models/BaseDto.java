/*
 * Holds one server JSON answer filled by a reflective parser, as ActivityLauncher does through a
 * TypeToken; getters only, no setters.
 */
package cn.solreren.models;

/**
 * The server's JSON answer: {"status":1,"msg":"","datas":...}.
 */
public class BaseDto<T> {
    private int status;
    private String msg;
    private T datas;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getDatas() {
        return datas;
    }
}
