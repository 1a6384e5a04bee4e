package net.garredor.emergency.pro.api.bean;

import java.util.List;

/**
 * A node of the province, city and district tree. child is an empty list on a district.
 */
public class Area {
    private String code;
    private String name;
    private List<Area> child;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public List<Area> getChild() {
        return child;
    }

    /**
     * The text a picker shows for this node.
     */
    @Override
    public String toString() {
        return name;
    }
}
