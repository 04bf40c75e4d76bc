/*
 * Top-level region entry with an isSelected flag, redeclared level fields and its own nested child
 * types.
 */
package com.cydarel.zmt.mymodel.address;

import java.util.List;

public class SelectProvinceModel extends ProvincesModel{
public boolean isSelected;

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
 * ChildEntity here resolves to the inner class below, which shadows the inherited
 * ProvincesModel.ChildEntity, and this field hides the inherited child list.
 */
public List<ChildEntity> child;

public class ChildEntity {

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
     * Named child2, unlike the child field that the other levels use.
     */
    public List<Child2Entity> child2;

    public class Child2Entity{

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
