/*
 * Holds one stored user, with fields matching the DBUSER columns; userId is the primary key, so a
 * second save with the same id replaces the earlier row.
 */
package app.data.model;

public class UserRecord {

    public String userId;

    public int age;

    public int gender;

    public String displayName;

    public String avatar;

    public boolean hideAge;

    public boolean hideDistance;

    public UserRecord(String userId, int age, int gender, String displayName, String avatar, boolean hideAge, boolean hideDistance) {
        this.userId = userId;
        this.age = age;
        this.gender = gender;
        this.displayName = displayName;
        this.avatar = avatar;
        this.hideAge = hideAge;
        this.hideDistance = hideDistance;
    }

    public UserRecord() {
    }
}
