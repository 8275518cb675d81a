// Stand-in for the ads SDK's internals (com.google.android.gms:play-services-ads), which no
// registry serves: the state that zzbx mixes in place, one long for each field it reads or writes.
package com.google.android.gms.internal.ads;

final class zzbp {
    long zzih, zzii, zzij, zzik, zzil, zzim, zzin, zzio, zzip, zziq;
    long zzir, zzis, zziu, zziv, zziw, zzix, zziy, zziz, zzja, zzjb;
    long zzjc, zzjd, zzje, zzjf, zzjg, zzjh, zzji, zzjj, zzjk, zzjm;
    long zzjn, zzjo, zzjp, zzjq, zzjr, zzjs, zzjt, zzju, zzjv, zzjw;
    long zzjx, zzjz, zzka, zzkc, zzkd, zzke, zzkf, zzkh, zzki, zzkj;
    long zzkl, zzkm, zzkn, zzko, zzkp, zzkq, zzkr, zzks, zzkt, zzku;
    long zzkv, zzkw, zzkx, zzky, zzkz, zzla, zzlb, zzlc, zzld, zzle;
    long zzlf, zzlg, zzlh, zzli, zzlj, zzlk, zzll, zzln, zzlo, zzlp;
    long zzlq, zzlr, zzls, zzlu, zzlv, zzlw, zzlx, zzly, zzlz, zzma;
    long zzmb, zzmc, zzmd, zzme, zzmf, zzmg, zzmh, zzmi, zzmj, zzmk;
    long zzml, zzmn, zzmo, zzmp, zzmq, zzmr, zzms, zzmt, zzmu, zzmv;
    long zzmw, zzmx, zzmy, zzmz, zzna, zznb, zznc, zznd, zzne, zznf;
    long zzng, zznh, zzni, zznj, zznk, zznl, zznm, zznn, zzno, zznp;
    long zznq, zznr, zzns, zznt, zznu, zznv, zznw, zznx, zzny, zzoa;
    long zzob, zzoc, zzod, zzoe, zzof, zzog, zzoi, zzoj, zzok, zzol;
    long zzom, zzon, zzoo, zzop;
}
