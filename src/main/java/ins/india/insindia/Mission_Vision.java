/*
 * Read-only record of the mission, vision and values texts, which the mission screen shows in
 * three views.
 */
package ins.india.insindia;

class Mission_Vision {

    private String mission;
    private String vision;
    private String values;

    public String getMission() {
        return mission;
    }

    public String getVision() {
        return vision;
    }

    public String getValues() {
        return values;
    }
}
