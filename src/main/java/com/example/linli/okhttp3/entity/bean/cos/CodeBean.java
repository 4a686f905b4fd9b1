/*
 * Nests one DshPayNoBean that holds two strings, dsdconsumerCode and dshorderNo. The outer getter
 * returns null until setDshPayNo is called, so reading either code needs a null check first.
 */
package com.example.linli.okhttp3.entity.bean.cos;

public class CodeBean {

    private DshPayNoBean dshPayNo;

    public DshPayNoBean getDshPayNo() {
        return dshPayNo;
    }

    public void setDshPayNo(DshPayNoBean dshPayNo) {
        this.dshPayNo = dshPayNo;
    }

    /**
     * Static nested class, so it can be built on its own without an enclosing CodeBean instance.
     */
    public static class DshPayNoBean {

        private String dsdconsumerCode;
        private String dshorderNo;

        public String getDsdconsumerCode() {
            return dsdconsumerCode;
        }

        public void setDsdconsumerCode(String dsdconsumerCode) {
            this.dsdconsumerCode = dsdconsumerCode;
        }

        public String getDshorderNo() {
            return dshorderNo;
        }

        public void setDshorderNo(String dshorderNo) {
            this.dshorderNo = dshorderNo;
        }
    }
}
