/*
 * Feeds a list view with one row per SingleMatch, each row built from the newrow layout and filled
 * with the match's code, teams, league, percentage, a reformatted date and a localized type label.
 * The list view calls getCount to size the list and getView for each visible position. getView
 * reuses recycled rows through a MatchHolder kept in the row tag, so the seven findViewById
 * lookups happen only when a row is first inflated. The caller's list is the shared state: it is
 * read on every call, so its current contents decide what is shown.
 */
package com.dralalin.futbolmatik;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class SingleMatchAdapter extends BaseAdapter {

    /**
     * Used in getView to look up the day and type label string resources.
     */
    Context context;
    /**
     * Created once in the constructor from the same context, so getView does not fetch an inflater
     * for each row.
     */
    LayoutInflater inflater;
    /**
     * The caller's list, kept by reference without copying; getCount and getView read it on every
     * call, so its entries must not be null.
     */
    private ArrayList<SingleMatch> mDisplayedValues;

    /**
     * Both arguments are stored as given; a null list makes getCount throw a NullPointerException
     * on first use.
     */
    public SingleMatchAdapter(Context context,ArrayList<SingleMatch> mDisplayedValues){

        this.context=context;
        this.mDisplayedValues=mDisplayedValues;
        this.inflater=LayoutInflater.from(context);

    }

    /**
     * Caches the seven TextViews of one newrow row so a recycled row can be refilled without
     * searching its view tree again; one instance lives in each row's tag.
     */
    class MatchHolder{
        TextView tarihView;
        TextView codeView;
        TextView homeTeamView;
        TextView awayTeamView;
        TextView leagueView;
        TextView typeView;
        TextView perView;

        /**
         * Expects row to be inflated from newrow; an id absent from that layout leaves its field
         * null, and the matching setText in getView then throws.
         */
        MatchHolder(View row){
            tarihView = row.findViewById(R.id.StvTarih);
            codeView = row.findViewById(R.id.StvCode);
            homeTeamView = row.findViewById(R.id.StvFirst);
            awayTeamView = row.findViewById(R.id.StvSecond);
            leagueView = row.findViewById(R.id.StvLeague);
            typeView = row.findViewById(R.id.StvType);
            perView = row.findViewById(R.id.StvPer);
        }
    }


    @Override
    public int getCount() {
        // The row count follows the list's current size; an empty list gives zero rows.
        return mDisplayedValues.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed as an Integer, not the SingleMatch at that position;
        // code that needs the match must read the list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an id names a slot in the list rather than a particular match and
        // changes meaning when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        MatchHolder holder;
        View row;

        // A null convertView means no recycled row is available: a new row is inflated without
        // attaching it to parent, because the list view attaches it, and a fresh holder is stored
        // in its tag.
        if(convertView==null){
            row = inflater.inflate(R.layout.newrow,parent,false);
            holder = new MatchHolder(row);
            row.setTag(holder);
        }else{
            // The cast holds because every recycled row was created by this method, and each such
            // row carries a MatchHolder tag.
            holder = (MatchHolder) convertView.getTag();
            row = convertView;
        }

        // tarih is "date;day;time", with a Turkish day abbreviation in the middle
        String elements[] = mDisplayedValues.get(position).tarih.split(";");

        // tarih must contain at least two semicolons, or elements[1] or elements[2] throws
        // ArrayIndexOutOfBoundsException. A day field matching one of seven abbreviations is
        // replaced by its string resource; any other value is shown as received. Example:
        // "12.05;Paz;20:00" splits to ["12.05","Paz","20:00"] and displays as "12.05 / " + the
        // day_sun text + " / 20:00".
        if(elements[1].equals("Paz"))
        {
            elements[1] = context.getString(R.string.day_sun);
        }
        else if(elements[1].equals("Pzt"))
        {
            elements[1] = context.getString(R.string.day_mon);
        }
        else if(elements[1].equals("Sal"))
        {
            elements[1] = context.getString(R.string.day_tue);
        }
        else if(elements[1].equals("Çar"))
        {
            elements[1] = context.getString(R.string.day_wed);
        }
        else if(elements[1].equals("Per"))
        {
            elements[1] = context.getString(R.string.day_thu);
        }
        else if(elements[1].equals("Cum"))
        {
            elements[1] = context.getString(R.string.day_fri);
        }
        else if(elements[1].equals("Cmt"))
        {
            elements[1] = context.getString(R.string.day_sat);
        }

        // Every field is set on every call, including for recycled rows, so no text from a
        // previously shown match remains in the row.
        holder.codeView.setText(mDisplayedValues.get(position).kod);
        holder.tarihView.setText(elements[0]+" / "+elements[1]+" / "+elements[2]);
        holder.homeTeamView.setText(mDisplayedValues.get(position).Team1);
        holder.awayTeamView.setText(mDisplayedValues.get(position).Team2);
        holder.leagueView.setText(mDisplayedValues.get(position).lig);
        Log.d("matchdebug33",mDisplayedValues.get(position).lig);
        // per is shown after a percent sign; for example, per "65" displays as "%65".
        holder.perView.setText("%" + mDisplayedValues.get(position).per);

        // The type code is mapped to a label by exact, case-sensitive equals. The first matching
        // branch wins, and a code that matches none is shown unchanged. For example, "MS-1" shows
        // the adpft1 text, while "ms-1" shows as "ms-1". A null type throws a NullPointerException
        // at the first equals.
        String newType = mDisplayedValues.get(position).type;
        if(newType.equals("IY-1"))
        {
            newType = context.getString(R.string.adpht1);
        }
        else if(newType.equals("IY-X"))
        {
            newType = context.getString(R.string.adphtx);
        }
        else if(newType.equals("IY-2"))
        {
            newType = context.getString(R.string.adpht2);
        }
        else if(newType.equals("MS-1"))
        {
            newType = context.getString(R.string.adpft1);
        }
        else if(newType.equals("MS-X"))
        {
            newType = context.getString(R.string.adpftx);
        }
        else if(newType.equals("MS-2"))
        {
            newType = context.getString(R.string.adpft2);
        }
        else if(newType.equals("KG-V"))
        {
            newType = context.getString(R.string.adpkgv);
        }
        else if(newType.equals("KG-Y"))
        {
            newType = context.getString(R.string.adpkgn);
        }
        else if(newType.equals("IY15-O"))
        {
            newType = context.getString(R.string.adpiy15o);
        }
        else if(newType.equals("IY15-U"))
        {
            newType = context.getString(R.string.adpiy15u);
        }
        else if(newType.equals("15-O"))
        {
            newType = context.getString(R.string.adp15o);
        }
        else if(newType.equals("15-U"))
        {
            newType = context.getString(R.string.adp15u);
        }
        else if(newType.equals("25-O"))
        {
            newType = context.getString(R.string.adp25o);
        }
        else if(newType.equals("25-U"))
        {
            newType = context.getString(R.string.adp25u);
        }
        else if(newType.equals("35-O"))
        {
            newType = context.getString(R.string.adp35o);
        }
        else if(newType.equals("35-U"))
        {
            newType = context.getString(R.string.adp35u);
        }
        else if(newType.equals("TG-01"))
        {
            newType = context.getString(R.string.adptg01);
        }
        else if(newType.equals("TG-23"))
        {
            newType = context.getString(R.string.adptg23);
        }
        else if(newType.equals("TG-46"))
        {
            newType = context.getString(R.string.adptg46);
        }
        else if(newType.equals("TG-6P"))
        {
            newType = context.getString(R.string.adptg6p);
        }
        else if(newType.equals("IYMS-11"))
        {
            newType = context.getString(R.string.adpiyms11);
        }
        else if(newType.equals("IYMS-X1"))
        {
            newType = context.getString(R.string.adpiymsx1);
        }
        else if(newType.equals("IYMS-21"))
        {
            newType = context.getString(R.string.adpiyms21);
        }
        else if(newType.equals("IYMS-1X"))
        {
            newType = context.getString(R.string.adpiyms1x);
        }
        else if(newType.equals("IYMS-XX"))
        {
            newType = context.getString(R.string.adpiymsxx);
        }
        else if(newType.equals("IYMS-2X"))
        {
            newType = context.getString(R.string.adpiyms2x);
        }
        else if(newType.equals("IYMS-12"))
        {
            newType = context.getString(R.string.adpiyms12);
        }
        else if(newType.equals("IYMS-X2"))
        {
            newType = context.getString(R.string.adpiymsx2);
        }
        else if(newType.equals("IYMS-22"))
        {
            newType = context.getString(R.string.adpiyms22);
        }
        else if(newType.equals("FTDC-1X"))
        {
            newType = context.getString(R.string.adpftdc1x);
        }
        else if(newType.equals("FTDC-12"))
        {
            newType = context.getString(R.string.adpftdc12);
        }
        else if(newType.equals("FTDC-2X"))
        {
            newType = context.getString(R.string.adpftdc2x);
        }
        else if(newType.equals("FTHR20-1"))
        {
            newType = context.getString(R.string.adpfthr20_1);
        }
        else if(newType.equals("FTHR20-X"))
        {
            newType = context.getString(R.string.adpfthr20_x);
        }
        else if(newType.equals("FTHR20-2"))
        {
            newType = context.getString(R.string.adpfthr20_2);
        }
        else if(newType.equals("FTHR10-1"))
        {
            newType = context.getString(R.string.adpfthr10_1);
        }
        else if(newType.equals("FTHR10-X"))
        {
            newType = context.getString(R.string.adpfthr10_x);
        }
        else if(newType.equals("FTHR10-2"))
        {
            newType = context.getString(R.string.adpfthr10_2);
        }
        else if(newType.equals("FTHR01-1"))
        {
            newType = context.getString(R.string.adpfthr01_1);
        }
        else if(newType.equals("FTHR01-X"))
        {
            newType = context.getString(R.string.adpfthr01_x);
        }
        else if(newType.equals("FTHR01-2"))
        {
            newType = context.getString(R.string.adpfthr01_2);
        }
        else if(newType.equals("FTHR02-1"))
        {
            newType = context.getString(R.string.adpfthr02_1);
        }
        else if(newType.equals("FTHR02-X"))
        {
            newType = context.getString(R.string.adpfthr02_x);
        }
        else if(newType.equals("FTHR02-2"))
        {
            newType = context.getString(R.string.adpfthr02_2);
        }
        else if(newType.equals("FTUO15-1U"))
        {
            newType = context.getString(R.string.adpftuo15_1u);
        }
        else if(newType.equals("FTUO15-XU"))
        {
            newType = context.getString(R.string.adpftuo15_xu);
        }
        else if(newType.equals("FTUO15-2U"))
        {
            newType = context.getString(R.string.adpftuo15_2u);
        }
        else if(newType.equals("FTUO15-1O"))
        {
            newType = context.getString(R.string.adpftuo15_1o);
        }
        else if(newType.equals("FTUO15-XO"))
        {
            newType = context.getString(R.string.adpftuo15_xo);
        }
        else if(newType.equals("FTUO15-2O"))
        {
            newType = context.getString(R.string.adpftuo15_2o);
        }
        else if(newType.equals("FTUO25-1U"))
        {
            newType = context.getString(R.string.adpftuo25_1u);
        }
        else if(newType.equals("FTUO25-XU"))
        {
            newType = context.getString(R.string.adpftuo25_xu);
        }
        else if(newType.equals("FTUO25-2U"))
        {
            newType = context.getString(R.string.adpftuo25_2u);
        }
        else if(newType.equals("FTUO25-1O"))
        {
            newType = context.getString(R.string.adpftuo25_1o);
        }
        else if(newType.equals("FTUO25-XO"))
        {
            newType = context.getString(R.string.adpftuo25_xo);
        }
        else if(newType.equals("FTUO25-2O"))
        {
            newType = context.getString(R.string.adpftuo25_2o);
        }
        else if(newType.equals("HTDC-1X"))
        {
            newType = context.getString(R.string.adphtdc1x);
        }
        else if(newType.equals("HTDC-12"))
        {
            newType = context.getString(R.string.adphtdc12);
        }
        else if(newType.equals("HTDC-2X"))
        {
            newType = context.getString(R.string.adphtdc2x);
        }
        else if(newType.equals("HT-05U"))
        {
            newType = context.getString(R.string.adphtuo05u);
        }
        else if(newType.equals("HT-15U"))
        {
            newType = context.getString(R.string.adphtuo15u);
        }
        else if(newType.equals("HT-25U"))
        {
            newType = context.getString(R.string.adphtuo25u);
        }
        else if(newType.equals("HT-05O"))
        {
            newType = context.getString(R.string.adphtuo05o);
        }
        else if(newType.equals("HT-15O"))
        {
            newType = context.getString(R.string.adphtuo15o);
        }
        else if(newType.equals("HT-25O"))
        {
            newType = context.getString(R.string.adphtuo25o);
        }
        else if(newType.equals("05-O"))
        {
            newType = context.getString(R.string.adp05o);
        }
        else if(newType.equals("15-O"))
        {
            newType = context.getString(R.string.adp15o);
        }
        else if(newType.equals("25-O"))
        {
            newType = context.getString(R.string.adp25o);
        }
        else if(newType.equals("35-O"))
        {
            newType = context.getString(R.string.adp35o);
        }
        else if(newType.equals("45-O"))
        {
            newType = context.getString(R.string.adp45o);
        }
        else if(newType.equals("55-O"))
        {
            newType = context.getString(R.string.adp55o);
        }
        else if(newType.equals("05-U"))
        {
            newType = context.getString(R.string.adp05u);
        }
        else if(newType.equals("15-U"))
        {
            newType = context.getString(R.string.adp15u);
        }
        else if(newType.equals("25-U"))
        {
            newType = context.getString(R.string.adp25u);
        }
        else if(newType.equals("35-U"))
        {
            newType = context.getString(R.string.adp35u);
        }
        else if(newType.equals("45-U"))
        {
            newType = context.getString(R.string.adp45u);
        }
        else if(newType.equals("55-U"))
        {
            newType = context.getString(R.string.adp55u);
        }

        // Set only after the whole chain, so the row shows either the mapped label or the raw
        // code.
        holder.typeView.setText(newType);

        // Returns the row that was inflated or recycled, so the list view can pass it back later
        // as convertView.
        return row;
    }

}
