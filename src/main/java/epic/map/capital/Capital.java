/*
 * Plain data holder for one row: an id string, a state name and a capital name, in package-visible
 * fields with public getters and setters and no checks.
 */
package epic.map.capital;

public class Capital {
    String ids;
    String statename;
    String capitalname;
    public String getIds() {
        return ids;
    }

    public String getStatename() {
        return statename;
    }

    public void setStatename(String statename) {
        this.statename = statename;
    }

    public String getCapitalname() {
        return capitalname;
    }

    public void setCapitalname(String capitalname) {
        this.capitalname = capitalname;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }
}
