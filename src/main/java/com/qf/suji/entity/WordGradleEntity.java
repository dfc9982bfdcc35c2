/*
 * Holds the reply that lists the grades to choose from. Each grade has an id and a name from the
 * server, plus a chos flag that only the screen sets.
 */
package com.qf.suji.entity;

import java.util.List;

public class WordGradleEntity {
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

    public static class Data {
        private List<WordGradle> gradeList;

        public List<WordGradle> getGradeList() {
            return gradeList;
        }

        public static class WordGradle {
            private int id;
            private String name;
            /**
             * Selection state on screen; not sent by the server.
             */
            private boolean chos;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public boolean isChos() {
                return chos;
            }

            /**
             * chos is missing from the reply, so it parses as false and every grade starts
             * unselected until setChos(true).
             */
            public void setChos(boolean chos) {
                this.chos = chos;
            }
        }
    }
}
