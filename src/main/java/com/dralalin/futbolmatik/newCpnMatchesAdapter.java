/*
 * Binds the newCpnMatches rows from the details screen to list rows, showing code, league, both
 * teams, a combined date, day and hour line, a percentage and a localized label for the prediction
 * type. Views are recycled through a holder stored in each row's tag, so getView must set or reset
 * every field it touches. The second row can also show a GIF loaded with Glide from
 * MainActivity.baseUrl plus MainActivity.gifFileName, and tapping it opens
 * MainActivity.gifTargetUrl in a browser. That GIF appears only while MainActivity.showGif is
 * true.
 */
package com.dralalin.futbolmatik;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class newCpnMatchesAdapter extends BaseAdapter
{
    Context context;
    LayoutInflater inflater;
    /**
     * Both fields hold the reference passed to the constructor, so they point to the same list the
     * activity filled.
     */
    private ArrayList<newCpnMatches> mOriginalValues;
    private ArrayList<newCpnMatches> mDisplayedValues;

    public newCpnMatchesAdapter(Context context, ArrayList<newCpnMatches> mCpnList) {
        this.context =context;
        this.mOriginalValues =mCpnList;
        mDisplayedValues = mCpnList;
        inflater =LayoutInflater.from(context);
    }



    @Override
    public int getCount() {
        // The row count follows the list size, so an empty list shows no rows.
        return mDisplayedValues.size();
    }


    @Override
    public Object getItem(int position) {
        // Returns the position as a boxed Integer, not the newCpnMatches object at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * Caches the child views of one row layout so a recycled row skips the findViewById lookups.
     */
    class MyViewHolder {
        TextView codeView,leagueView,dateView,homeTeamView,awayTeamView,cpnTypeView,cpnPercentageView;
        ImageView image;

        MyViewHolder(View v) {
            codeView=v.findViewById(R.id.cpnCode);
            leagueView=v.findViewById(R.id.cpnLeague);
            dateView=v.findViewById(R.id.cpnDateTimeHour);
            homeTeamView=v.findViewById(R.id.cpnTeam1);
            awayTeamView=v.findViewById(R.id.cpnTeam2);
            cpnTypeView=v.findViewById(R.id.cpnType);
            cpnPercentageView=v.findViewById(R.id.cpnPercentage);
            image = v.findViewById(R.id.reklamGorselKupon);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        MyViewHolder mViewHolder;
        // A null convertView means no recycled row is available: a new row is inflated and its
        // holder is stored in the tag; otherwise the holder saved earlier is reused.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.cpn_list_one_row, parent, false);
            mViewHolder = new MyViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (MyViewHolder) convertView.getTag();
        }

        // Position 1 is the second row, and it is the only row that can show the GIF; it requires
        // MainActivity.showGif to be true when the row is bound.
        if (position == 1 && MainActivity.showGif ) {
            mViewHolder.image.setVisibility(View.VISIBLE);
            String gifLocation;
            // The GIF address is built by plain concatenation, so baseUrl must already end with
            // whatever separator gifFileName needs.
            gifLocation= MainActivity.baseUrl + MainActivity.gifFileName;
            Glide.with(context).asGif().load(gifLocation).into(mViewHolder.image);
            mViewHolder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent();
                    i.setAction(Intent.ACTION_VIEW);
                    i.addCategory(Intent.CATEGORY_BROWSABLE);
                    i.setData(Uri.parse(MainActivity.gifTargetUrl));
                    context.startActivity(i);

                }
            });
        } else {
            // Hiding the image here matters because a recycled view may have been row 1 earlier
            // and still show the GIF.
            mViewHolder.image.setVisibility(View.GONE);
        }

        if (mViewHolder != null) {
            mViewHolder.codeView.setText(mDisplayedValues.get(position).kod);
            mViewHolder.leagueView.setText(mDisplayedValues.get(position).lig);
            mViewHolder.homeTeamView.setText(mDisplayedValues.get(position).team1);
            mViewHolder.awayTeamView.setText(mDisplayedValues.get(position).team2);

            // popList has already swapped recognized abbreviations for localized names, so this
            // chain only changes values that still equal one of the seven abbreviations; any other
            // value is shown unchanged.
            String gunTmp=mDisplayedValues.get(position).gun;
            if(gunTmp.equals("Paz"))
                gunTmp=context.getString(R.string.day_sun);
            else if(gunTmp.equals("Pzt"))
                gunTmp=context.getString(R.string.day_mon);
            else if(gunTmp.equals("Sal"))
                gunTmp=context.getString(R.string.day_tue);
            else if(gunTmp.equals("Çar"))
                gunTmp=context.getString(R.string.day_wed);
            else if(gunTmp.equals("Per"))
                gunTmp=context.getString(R.string.day_thu);
            else if(gunTmp.equals("Cum"))
                gunTmp=context.getString(R.string.day_fri);
            else if(gunTmp.equals("Cmt"))
                gunTmp=context.getString(R.string.day_sat);

            // Builds one line in the form tarih / day / saat, with " / " between the three parts.
            mViewHolder.dateView.setText(mDisplayedValues.get(position).tarih+" / "+gunTmp+" / "+mDisplayedValues.get(position).saat);

            mViewHolder.cpnPercentageView.setText(mDisplayedValues.get(position).percentage);
            // Each known prediction code from the activity's TAG_CPN_* values gets its own string
            // resource; a code not listed here is shown as its raw text.
            if (mDisplayedValues.get(position).type.equals("MS1")) {
                mViewHolder.cpnTypeView.setText(context.getString(R.string.adpft1));
            } else if (mDisplayedValues.get(position).type.equals("MS2")) {
                mViewHolder.cpnTypeView.setText(context.getString(R.string.adpft2));
            } else if (mDisplayedValues.get(position).type.equals("MS-X")) {
                mViewHolder.cpnTypeView.setText(context.getString(R.string.adpftx));
            } else if (mDisplayedValues.get(position).type.equals("IY1")) {
                mViewHolder.cpnTypeView.setText(context.getString(R.string.adpht1));
            } else if (mDisplayedValues.get(position).type.equals("IY2")) {
                mViewHolder.cpnTypeView.setText(context.getString(R.string.adpht2));
            } else if (mDisplayedValues.get(position).type.equals("IY-X")) {
                mViewHolder.cpnTypeView.setText(context.getString(R.string.adphtx));
            } else if (mDisplayedValues.get(position).type.equals("MS15U-1")) {
                mViewHolder.cpnTypeView.setText(context.getString(R.string.adpms15u1));
            } else if (mDisplayedValues.get(position).type.equals("MS15U-2")) {
                mViewHolder.cpnTypeView.setText(context.getString(R.string.adpms15u2));
            } else if (mDisplayedValues.get(position).type.equals("MS25U-1")) {
                mViewHolder.cpnTypeView.setText(context.getString(R.string.adpms25u1));
            } else if (mDisplayedValues.get(position).type.equals("MS25U-2")) {
                mViewHolder.cpnTypeView.setText(context.getString(R.string.adpms25u2));
            } else if (mDisplayedValues.get(position).type.equals("KG-VAR")) {
                mViewHolder.cpnTypeView.setText(context.getString(R.string.adpkgv));
            } else if (mDisplayedValues.get(position).type.equals("KG-YOK")) {
                mViewHolder.cpnTypeView.setText(context.getString(R.string.adpkgn));
            } else if (mDisplayedValues.get(position).type.equals("IY05U")) {
                mViewHolder.cpnTypeView.setText(context.getString(R.string.adpiy05o));
            } else if (mDisplayedValues.get(position).type.equals("15-U")) {
                mViewHolder.cpnTypeView.setText(context.getString(R.string.adp15o));
            } else if (mDisplayedValues.get(position).type.equals("25-U")) {
                mViewHolder.cpnTypeView.setText(context.getString(R.string.adp25o));
            } else if (mDisplayedValues.get(position).type.equals("35-U")) {
                mViewHolder.cpnTypeView.setText(context.getString(R.string.adp35o));
            } else if (mDisplayedValues.get(position).type.equals("H15U")) {
                mViewHolder.cpnTypeView.setText(context.getString(R.string.adph15o));
            } else if (mDisplayedValues.get(position).type.equals("A05U")) {
                mViewHolder.cpnTypeView.setText(context.getString(R.string.adpa05o));
            } else if (mDisplayedValues.get(position).type.equals("X/X")) {
                mViewHolder.cpnTypeView.setText(context.getString(R.string.adpiymsxx));
            } else if (mDisplayedValues.get(position).type.equals("X/1")) {
                mViewHolder.cpnTypeView.setText(context.getString(R.string.adpiymsx1));
            } else if (mDisplayedValues.get(position).type.equals("X/2")) {
                mViewHolder.cpnTypeView.setText(context.getString(R.string.adpiymsx2));
            } else if (mDisplayedValues.get(position).type.equals("1/X")) {
                mViewHolder.cpnTypeView.setText(context.getString(R.string.adpiyms1x));
            } else if (mDisplayedValues.get(position).type.equals("2/X")) {
                mViewHolder.cpnTypeView.setText(context.getString(R.string.adpiyms2x));
            } else if (mDisplayedValues.get(position).type.equals("1/2")) {
                mViewHolder.cpnTypeView.setText(context.getString(R.string.adpiyms12));
            } else if (mDisplayedValues.get(position).type.equals("2/1")) {
                mViewHolder.cpnTypeView.setText(context.getString(R.string.adpiyms21));
            } else if (mDisplayedValues.get(position).type.equals("1/1")) {
                mViewHolder.cpnTypeView.setText(context.getString(R.string.adpiyms11));
            } else if (mDisplayedValues.get(position).type.equals("2/2")) {
                mViewHolder.cpnTypeView.setText(context.getString(R.string.adpiyms22));
            } else {
                mViewHolder.cpnTypeView.setText(mDisplayedValues.get(position).type);
            }
        }
        // The returned view is the recycled or new row, now bound to the item at this position.
        return convertView;
    }
}
