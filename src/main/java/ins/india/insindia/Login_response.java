/*
 * Read-only login reply: a status string, a message and a UserDetails record; there are no
 * setters.
 */
package ins.india.insindia;

class Login_response {

    private String status;
    private String msg;
    private UserDetails user_details;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public UserDetails getUserDetails() {
        return user_details;
    }
}
