/*
 * Models the identity choices: a list of items, each with a name, an image and its own list of
 * stages. Both items and stages carry an on-screen sel flag. Each setSel changes only its own
 * object, so nothing here enforces a single selection across items or stages. Unlike the other
 * replies here, code and message are public boxed fields with no getters.
 */
package com.qf.suji.entity;

import com.qf.base.custom.BaseViewModel;

import java.util.List;

public class IdentyEntity extends BaseViewModel {
    /**
     * Boxed Integer, so it is null rather than 0 when unset, and comparing it with == against an
     * int unboxes it and can throw.
     */
    public Integer code;
    public String message;
    private List<Identy> data;

    public List<Identy> getData() {
        return data;
    }

    public static class Identy {
        private int id;
        private String itemName;
        private String imgUrl;
        private List<IdentyStage> stageList;
        /**
         * Selection state on screen; not sent by the server.
         */
        private boolean sel;

        public int getId() {
            return id;
        }

        public String getItemName() {
            return itemName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public List<IdentyStage> getStageList() {
            return stageList;
        }

        public boolean isSel() {
            return sel;
        }

        public void setSel(boolean sel) {
            this.sel = sel;
        }

        public static class IdentyStage {
            private int id;
            private String itemName;
            private boolean sel;

            public int getId() {
                return id;
            }

            public String getItemName() {
                return itemName;
            }

            public boolean isSel() {
                return sel;
            }

            public void setSel(boolean sel) {
                this.sel = sel;
            }
        }
    }
}
