/*
 * Wraps the membership types object under the single key type_membership. getTypeMembership
 * returns null when that key was absent.
 */
package ins.india.insindia;

class Membership_type_response {

    private TypeMembership type_membership;

    /**
     * 
     * @return
     *     The typeMembership
     */
    public TypeMembership getTypeMembership() {
        return type_membership;
    }

    /**
     * 
     * @param type_membership
     *     The TypeMembership
     */
    public void setTypeMembership(TypeMembership type_membership) {
        this.type_membership = type_membership;
    }

}
