/*
 * Keeps a most-recent-first list of visited brands in AppConfig string storage, plus a JSON
 * snapshot of each brand under a key built from its id. recordVisit hands the work to
 * AsyncTaskRunner. updateVisitHistory saves the snapshot, loads the list, moves or inserts the
 * brand at the front and writes the list back.
 */
package com.selneria.yuikemall.appx.fragment;

import com.selneria.AppConfig;
import com.selneria.AsyncTaskRunner;
import com.selneria.yuikemall.model.Brand;
import com.selneria.yuikemall.model.BrandVisited;
import com.selneria.yuikemall.model.JsonModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class BrandVisitHistory {

    static public ArrayList<BrandVisited> loadVisitedBrands(){
        if(AppConfig.isDebug()){}

        String visitedListJson = AppConfig.getString("brandvisitedlistkey",null);
        if(visitedListJson!=null&&AppConfig.isDebug()){}


        ArrayList<BrandVisited> list = null;
        // JSON and null-pointer failures are caught, leaving list null, which then becomes an
        // empty list.
        try {
            list = JsonModel.parseList(new JSONArray(visitedListJson), BrandVisited.class, true, true);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (NullPointerException e){
            e.printStackTrace();
        }

        if(list==null)list = new ArrayList<BrandVisited>();
        // keep at most 32 entries, dropping the oldest ones
        while(list.size()>32){
            list.remove(list.size()-1);
        }

        return list;
    }

    static public void recordVisit(final Brand brand){
        AsyncTaskRunner.execute(new Runnable() {
            @Override
            public void run() {
                BrandVisitHistory.updateVisitHistory(brand);
            }
        });
    }

    static public void saveBrandNode(Brand brand){
        if(AppConfig.isDebug()){}
        if(AppConfig.isDebug()){}

        // The key is "brandvisitednode." plus the brand id, so each brand keeps one snapshot that
        // later visits overwrite.
        AppConfig.putString("brandvisitednode."+ brand.getBrandId(), brand.toJson().toString());
    }

    static void updateVisitHistory(final Brand brand){
        if(AppConfig.isDebug()){}
        if(AppConfig.isDebug()){}

        saveBrandNode(brand);

        ArrayList<BrandVisited> list = loadVisitedBrands();
        BrandVisited visited = null;
        // visited is reset to null after each entry that does not match, so after the loop it is
        // non-null only when a match was found and removed.
        for(int i=0; i<list.size(); i++){
            visited = list.get(i);
            if(brand.getBrandId()==visited.getBrandId()){
                visited.setLastVisitTime(System.currentTimeMillis());
                visited.setVisitCount(visited.getVisitCount()+1);
                list.remove(visited);
                break;
            }
            visited = null;
        }
        if(visited==null){
            visited = new BrandVisited();
            visited.setLastVisitTime(System.currentTimeMillis());
            visited.setVisitCount(1);
            visited.setBrandId(brand.getBrandId());
        }
        // most recent visit goes first
        list.add(0,visited);

        AppConfig.putString("brandvisitedlistkey", JsonModel.toJsonArray(list).toString());
    }

}
