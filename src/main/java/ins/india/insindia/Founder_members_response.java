/*
 * Holds a list of FounderMembers, the row type CustomAdapterFounderPhotos displays; it starts
 * empty, so the getter returns an empty list until a setter replaces it.
 */
package ins.india.insindia;

import java.util.ArrayList;
import java.util.List;

class Founder_members_response {

    private List<FounderMembers> founder_members_data = new ArrayList<FounderMembers>();

    public List<FounderMembers> getFounderMembersData() {
        return founder_members_data;
    }

    public void setFounderMembersData(List<FounderMembers> founderMembersData) {
        this.founder_members_data = founderMembersData;
    }

}
