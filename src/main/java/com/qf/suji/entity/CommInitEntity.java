/*
 * Holds a response envelope with a numeric code, a message and a Data payload of one count and
 * several tip and notice texts, all through plain getters and setters. code and message are public
 * fields that also have accessors, while data is reachable only through getData and setData.
 * Nothing is validated or defaulted: the boxed code and every string stay null until set, and
 * messageCount defaults to 0.
 */
package com.qf.suji.entity;

public class CommInitEntity {
    /**
     * Boxed Integer, so it is null when never set, and auto-unboxing it into an int would then
     * throw NullPointerException.
     */
    public Integer code;
    public String message;
    private CommInitEntity.Data data;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * getData and setData pass this object by reference, so changes made through a returned Data
     * are seen by the envelope.
     */
    public static class Data {
        /**
         * A primitive int, so a missing count reads as 0 rather than null.
         */
        private int messageCount;
        private String notice;
        private String probationTip;
        /**
         * Kept as text like probationDays; any arithmetic on it needs parsing first, and the value
         * may be null.
         */
        private String probationEverydayDisassembles;
        private String overProbationTip;
        private String noDisassembleTip;
        private String probationDays;
        private String noWordTip;
        private String wordDetailTip;

        public String getNoWordTip() {
            return noWordTip;
        }

        public void setNoWordTip(String noWordTip) {
            this.noWordTip = noWordTip;
        }

        public String getWordDetailTip() {
            return wordDetailTip;
        }

        public void setWordDetailTip(String wordDetailTip) {
            this.wordDetailTip = wordDetailTip;
        }

        public int getMessageCount() {
            return messageCount;
        }

        public void setMessageCount(int messageCount) {
            this.messageCount = messageCount;
        }

        public String getNotice() {
            return notice;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public String getProbationTip() {
            return probationTip;
        }

        public void setProbationTip(String probationTip) {
            this.probationTip = probationTip;
        }

        public String getProbationEverydayDisassembles() {
            return probationEverydayDisassembles;
        }

        public void setProbationEverydayDisassembles(String probationEverydayDisassembles) {
            this.probationEverydayDisassembles = probationEverydayDisassembles;
        }

        public String getOverProbationTip() {
            return overProbationTip;
        }

        public void setOverProbationTip(String overProbationTip) {
            this.overProbationTip = overProbationTip;
        }

        public String getNoDisassembleTip() {
            return noDisassembleTip;
        }

        public void setNoDisassembleTip(String noDisassembleTip) {
            this.noDisassembleTip = noDisassembleTip;
        }

        public String getProbationDays() {
            return probationDays;
        }

        public void setProbationDays(String probationDays) {
            this.probationDays = probationDays;
        }
    }
}
