/*
 * Wraps one Mission_Vision object under the key aboutins_mission_vision, as returned by the
 * Retrofit MissionAndVision call. The getter yields null if the key was missing.
 */
package ins.india.insindia;

class Mission_Vision_response {

    private Mission_Vision aboutins_mission_vision;

    /**
     * 
     * @return
     *     The aboutinsMissionVision
     */
    public Mission_Vision getAboutinsMissionVision() {
        return aboutins_mission_vision;
    }

    /**
     * 
     * @param aboutins_mission_vision
     *     The aboutins_mission_vision
     */
    public void setAboutinsMissionVision(Mission_Vision aboutins_mission_vision) {
        this.aboutins_mission_vision = aboutins_mission_vision;
    }

}
