/*
 * Models the reply for one word being studied. It holds a status pair and a Data block with the
 * user's usage count, the authorisation flag, a category id, the word and its list of memory
 * splits. Word carries the spelling, the meaning and the phonetics and audio for both accents.
 * Each PronunciationList entry is one split with its association and the user's own vote flags.
 * Only the vote flags have setters, so a vote can be reflected in place while everything else
 * keeps the values it was built with.
 */
package com.qf.suji.entity;

import com.qf.base.custom.BaseViewModel;

import java.util.List;

/**
 * The outer object only wraps the status pair and Data, and the fields have no setters, so it is
 * read as received.
 */
public class BeginStudyWordEntity extends BaseViewModel {
    private int code;
    private String message;
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    /**
     * Groups the counters that limit what is shown with the content itself, so a caller reads the
     * limit state and the word from the same object.
     */
    public static class Data {
        /**
         * Words looked up today, compared with the daily trial allowance.
         */
        private int count;
        /**
         * 0 = not authorised: only the first split is shown.
         */
        private int auth;
        private int categoryId;
        private Word word;
        private List<PronunciationList> pronunciationList;

        public int getCount() {
            return count;
        }

        public int getAuth() {
            return auth;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public Word getWord() {
            return word;
        }

        public List<PronunciationList> getPronunciationList() {
            return pronunciationList;
        }

        /**
         * All Word fields are read-only; type decides whether the split list applies to this entry
         * at all.
         */
        public static class Word {
            private int id;
            private String word;
            private String chinese;
            /**
             * 1 = a single word (phrases and names get no splits).
             */
            private int type;
            private String usaPhonetic;
            private String ukPhonetic;
            /**
             * Audio paths relative to Config.url.
             */
            private String usaPronunciation;
            private String ukPronunciation;

            public int getId() {
                return id;
            }

            public String getWord() {
                return word;
            }

            public String getChinese() {
                return chinese;
            }

            public int getType() {
                return type;
            }

            public String getUsaPhonetic() {
                return usaPhonetic;
            }

            public String getUkPhonetic() {
                return ukPhonetic;
            }

            public String getUsaPronunciation() {
                return usaPronunciation;
            }

            public String getUkPronunciation() {
                return ukPronunciation;
            }
        }

        public static class PronunciationList {
            /**
             * Boxed Integer, so the id stays null when not set, unlike the int flags below, which
             * default to 0.
             */
            private Integer id;
            private String disassemble;
            private String associate;
            /**
             * Comma-separated parts of the split that are words of their own (shown as links).
             */
            private String knowWord;
            /**
             * 1 when the user has praised (or below, trodden on) this split.
             */
            private int isPraise;
            /**
             * Set through setIsTread independently of isPraise; nothing here stops both flags from
             * being 1 at once.
             */
            private int isTread;

            public Integer getId() {
                return id;
            }

            public String getDisassemble() {
                return disassemble;
            }

            public String getAssociate() {
                return associate;
            }

            public String getKnowWord() {
                return knowWord;
            }

            public int getIsPraise() {
                return isPraise;
            }

            /**
             * The vote flags are the only mutable fields of a split, so changing them leaves the
             * text and associations untouched.
             */
            public void setIsPraise(int isPraise) {
                this.isPraise = isPraise;
            }

            public int getIsTread() {
                return isTread;
            }

            public void setIsTread(int isTread) {
                this.isTread = isTread;
            }
        }
    }
}
