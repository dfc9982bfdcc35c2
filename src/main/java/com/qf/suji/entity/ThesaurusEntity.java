/*
 * Holds the reply carrying the word-library category nodes as one flat list; here data is a list
 * rather than a single object. Each node is Parcelable, so it can be passed between components.
 * Its compareTo orders nodes by id, so sorting a list of nodes puts them in id order.
 */
package com.qf.suji.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.qf.base.custom.BaseViewModel;

import java.util.List;

public class ThesaurusEntity {
    private int code;
    private String message;
    private List<Data> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * One node of the word-library category tree: level 1 entries become the top tabs, their
     * children (upId = parent id) the inner tabs. Natural order is by id.
     */
    public static class Data extends BaseViewModel implements Parcelable, Comparable<Data> {
        private int id;
        private String name;
        private int level;
        private int upId;

        /**
         * Declared explicitly because adding the Parcel constructor removes the implicit
         * no-argument one.
         */
        public Data() {
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them (id, name, level, upId);
         * changing one side without the other scrambles the values.
         */
        protected Data(Parcel in) {
            id = in.readInt();
            name = in.readString();
            level = in.readInt();
            upId = in.readInt();
        }

        /**
         * Parcelable needs this static CREATOR to rebuild single nodes and arrays of nodes from a
         * Parcel.
         */
        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                return new Data(in);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(name);
            dest.writeInt(level);
            dest.writeInt(upId);
        }

        @Override
        public int describeContents() {
            // Returns 0 because a node holds no file descriptors.
            return 0;
        }

        @Override
        public int compareTo(Data o) {
            // Integer.compare cannot overflow, unlike id - o.id, which would give the wrong sign
            // for id = Integer.MIN_VALUE and o.id = 1.
            return Integer.compare(id, o.id);
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getLevel() {
            return level;
        }

        public int getUpId() {
            return upId;
        }
    }
}
