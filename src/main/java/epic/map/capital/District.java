/*
 * Data holder for one district row: an id string and a name kept in the field called statename.
 */
package epic.map.capital;

public class District {
    String ids;

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public void setStatename(String statename) {
        this.statename = statename;
    }

    public String getStatename() {

        return statename;
    }
    String statename;
}
