/*
 * Second-level region entry with an isSelected flag, its own copies of the level fields and a
 * child list.
 */
package com.cydarel.zmt.mymodel.address;

import java.util.List;

 public  class SelectCityModel  extends ProvincesModel.ChildEntity {
     public boolean isSelected;

        /**
         * These redeclared fields hide the ChildEntity ones, so which copy a read or write touches
         * depends on the static type of the reference.
         */
        public int id;
        public String reName;
        public String reCode;
        public String reParCode;
        public int reGrade;
        public int reOpen;
        public int reParent;
        public String reLevel;
        public String reNlev;
        /**
         * Holds ProvincesModel's Child2Entity type, not the inner class declared below.
         */
        public List<ProvincesModel.ChildEntity.Child2Entity> child;

    /**
     * A non-static inner class, so each instance needs an enclosing SelectCityModel.
     */
    public class Child2Entity {

            public int id;
            public String reName;
            public String reCode;
            public String reParCode;
            public int reGrade;
            public int reOpen;
            public int reParent;
            public String reLevel;
            public String reNlev;

        }

}
