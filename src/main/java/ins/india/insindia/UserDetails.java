/*
 * Read-only record of a logged-in user's numeric id, name, username and email; LoginTest expects a
 * good login to store each one.
 */
package ins.india.insindia;

class UserDetails {

    private int id;
    private String name;
    private String username;
    private String email;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUsername() {
        return username;
    }

    public String getEmail() {
        return email;
    }
}
