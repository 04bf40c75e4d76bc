/*
 * Three-level region tree with public fields: ProvincesModel holds ChildEntity entries in child,
 * and each of those holds Child2Entity entries in its own child list. Every level carries the same
 * id, name, code and parent-code fields; Child2Entity has no child list, so the tree ends there.
 */
package com.cydarel.zmt.mymodel.address;

import java.util.List;

public class ProvincesModel {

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
     * Null until assigned, since there is no default empty list.
     */
    public List<ChildEntity> child;


    public static class ChildEntity {

        public int id;
        public String reName;
        public String reCode;
        public String reParCode;
        public int reGrade;
        public int reOpen;
        public int reParent;
        public String reLevel;
        public String reNlev;
        public List<Child2Entity> child;

        public static class Child2Entity {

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
}
