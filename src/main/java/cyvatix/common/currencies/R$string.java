/*
 * Declares int ids of string resources, one field per three-letter suffix, for lookup through
 * Context.getString or Resources.getString, which return the text for the device's current
 * configuration. The class holds no state and no methods; it consists only of static constants
 * that other code reads directly. The ids rise by one from the first field to the last, in the
 * same alphabetical order as the names, so the whole set forms one contiguous block.
 */
package cyvatix.common.currencies;

/**
 * Only static members are declared, so callers refer to fields as R$string.currency_name_usd and
 * never need an instance. Being final, the class cannot be subclassed, so no subclass can add
 * fields or shadow these.
 */
public final class R$string {
  /**
   * Each field is static, final and initialized with a constant expression, so the Java compiler
   * copies its value into every class that reads it. Changing a value here has no effect on those
   * callers until they are recompiled as well.
   */
  public static final int currency_name_aed = 0x7f1401d7;

  public static final int currency_name_afn = 0x7f1401d8;

  public static final int currency_name_all = 0x7f1401d9;

  public static final int currency_name_amd = 0x7f1401da;

  public static final int currency_name_ang = 0x7f1401db;

  public static final int currency_name_aoa = 0x7f1401dc;

  public static final int currency_name_ars = 0x7f1401dd;

  public static final int currency_name_aud = 0x7f1401de;

  public static final int currency_name_awg = 0x7f1401df;

  public static final int currency_name_azn = 0x7f1401e0;

  public static final int currency_name_bam = 0x7f1401e1;

  public static final int currency_name_bbd = 0x7f1401e2;

  public static final int currency_name_bdt = 0x7f1401e3;

  public static final int currency_name_bgn = 0x7f1401e4;

  public static final int currency_name_bhd = 0x7f1401e5;

  public static final int currency_name_bif = 0x7f1401e6;

  public static final int currency_name_bmd = 0x7f1401e7;

  public static final int currency_name_bnd = 0x7f1401e8;

  public static final int currency_name_bob = 0x7f1401e9;

  public static final int currency_name_brl = 0x7f1401ea;

  public static final int currency_name_bsd = 0x7f1401eb;

  public static final int currency_name_btn = 0x7f1401ec;

  public static final int currency_name_bwp = 0x7f1401ed;

  public static final int currency_name_byn = 0x7f1401ee;

  public static final int currency_name_bzd = 0x7f1401ef;

  /**
   * Distinct constant ints can serve as case labels in a switch. Because no two fields here share
   * a value, a switch listing several of them compiles, whereas two labels with equal values would
   * be rejected.
   */
  public static final int currency_name_cad = 0x7f1401f0;

  public static final int currency_name_cdf = 0x7f1401f1;

  public static final int currency_name_chf = 0x7f1401f2;

  public static final int currency_name_clp = 0x7f1401f3;

  public static final int currency_name_cny = 0x7f1401f4;

  public static final int currency_name_cop = 0x7f1401f5;

  public static final int currency_name_crc = 0x7f1401f6;

  public static final int currency_name_cuc = 0x7f1401f7;

  public static final int currency_name_cup = 0x7f1401f8;

  public static final int currency_name_cve = 0x7f1401f9;

  public static final int currency_name_czk = 0x7f1401fa;

  public static final int currency_name_djf = 0x7f1401fb;

  public static final int currency_name_dkk = 0x7f1401fc;

  public static final int currency_name_dop = 0x7f1401fd;

  public static final int currency_name_dzd = 0x7f1401fe;

  public static final int currency_name_egp = 0x7f1401ff;

  public static final int currency_name_ern = 0x7f140200;

  public static final int currency_name_etb = 0x7f140201;

  /**
   * Resources.getString with this id returns the resource text chosen for the active locale and
   * configuration. If the running package has no resource with the id, it raises
   * Resources.NotFoundException instead of returning null.
   */
  public static final int currency_name_eur = 0x7f140202;

  public static final int currency_name_fjd = 0x7f140203;

  public static final int currency_name_fkp = 0x7f140204;

  public static final int currency_name_gbp = 0x7f140205;

  public static final int currency_name_gel = 0x7f140206;

  public static final int currency_name_ghs = 0x7f140207;

  public static final int currency_name_gip = 0x7f140208;

  public static final int currency_name_gmd = 0x7f140209;

  public static final int currency_name_gnf = 0x7f14020a;

  public static final int currency_name_gtq = 0x7f14020b;

  public static final int currency_name_gyd = 0x7f14020c;

  public static final int currency_name_hkd = 0x7f14020d;

  public static final int currency_name_hnl = 0x7f14020e;

  public static final int currency_name_hrk = 0x7f14020f;

  public static final int currency_name_htg = 0x7f140210;

  public static final int currency_name_huf = 0x7f140211;

  public static final int currency_name_idr = 0x7f140212;

  public static final int currency_name_ils = 0x7f140213;

  public static final int currency_name_inr = 0x7f140214;

  public static final int currency_name_iqd = 0x7f140215;

  public static final int currency_name_irr = 0x7f140216;

  public static final int currency_name_isk = 0x7f140217;

  public static final int currency_name_jmd = 0x7f140218;

  public static final int currency_name_jod = 0x7f140219;

  public static final int currency_name_jpy = 0x7f14021a;

  public static final int currency_name_kes = 0x7f14021b;

  public static final int currency_name_kgs = 0x7f14021c;

  public static final int currency_name_khr = 0x7f14021d;

  public static final int currency_name_kmf = 0x7f14021e;

  public static final int currency_name_kpw = 0x7f14021f;

  public static final int currency_name_krw = 0x7f140220;

  public static final int currency_name_kwd = 0x7f140221;

  public static final int currency_name_kyd = 0x7f140222;

  public static final int currency_name_kzt = 0x7f140223;

  public static final int currency_name_lak = 0x7f140224;

  public static final int currency_name_lbp = 0x7f140225;

  public static final int currency_name_lkr = 0x7f140226;

  public static final int currency_name_lrd = 0x7f140227;

  public static final int currency_name_lsl = 0x7f140228;

  /**
   * Id order follows name order inside this class: ltl at 0x7f140229 sits directly below lvl at
   * 0x7f14022a, so sorting these fields by value gives the same sequence as sorting them by name.
   */
  public static final int currency_name_ltl = 0x7f140229;

  public static final int currency_name_lvl = 0x7f14022a;

  public static final int currency_name_lyd = 0x7f14022b;

  public static final int currency_name_mad = 0x7f14022c;

  public static final int currency_name_mdl = 0x7f14022d;

  public static final int currency_name_mga = 0x7f14022e;

  public static final int currency_name_mkd = 0x7f14022f;

  public static final int currency_name_mmk = 0x7f140230;

  public static final int currency_name_mnt = 0x7f140231;

  public static final int currency_name_mop = 0x7f140232;

  public static final int currency_name_mro = 0x7f140233;

  public static final int currency_name_mur = 0x7f140234;

  public static final int currency_name_mvr = 0x7f140235;

  public static final int currency_name_mwk = 0x7f140236;

  /**
   * Nothing in the type marks these as string ids; they are plain int, so the compiler accepts one
   * passed where a layout, dimen or view id is expected, and only the runtime lookup reveals the
   * mix-up.
   */
  public static final int currency_name_mxn = 0x7f140237;

  public static final int currency_name_myr = 0x7f140238;

  public static final int currency_name_mzn = 0x7f140239;

  public static final int currency_name_nad = 0x7f14023a;

  public static final int currency_name_ngn = 0x7f14023b;

  public static final int currency_name_nio = 0x7f14023c;

  public static final int currency_name_nok = 0x7f14023d;

  public static final int currency_name_npr = 0x7f14023e;

  public static final int currency_name_nzd = 0x7f14023f;

  public static final int currency_name_omr = 0x7f140240;

  public static final int currency_name_pab = 0x7f140241;

  public static final int currency_name_pen = 0x7f140242;

  public static final int currency_name_pgk = 0x7f140243;

  public static final int currency_name_php = 0x7f140244;

  public static final int currency_name_pkr = 0x7f140245;

  public static final int currency_name_pln = 0x7f140246;

  public static final int currency_name_pyg = 0x7f140247;

  public static final int currency_name_qar = 0x7f140248;

  public static final int currency_name_ron = 0x7f140249;

  public static final int currency_name_rsd = 0x7f14024a;

  /**
   * The suffixes are lowercase and Java identifiers are case-sensitive, so code that derives a
   * field name from a currency code must lowercase the code first; currency_name_RUB would not
   * name this field.
   */
  public static final int currency_name_rub = 0x7f14024b;

  public static final int currency_name_rwf = 0x7f14024c;

  public static final int currency_name_sar = 0x7f14024d;

  public static final int currency_name_sbd = 0x7f14024e;

  public static final int currency_name_scr = 0x7f14024f;

  public static final int currency_name_sdg = 0x7f140250;

  public static final int currency_name_sek = 0x7f140251;

  public static final int currency_name_sgd = 0x7f140252;

  public static final int currency_name_shp = 0x7f140253;

  public static final int currency_name_sll = 0x7f140254;

  public static final int currency_name_sos = 0x7f140255;

  public static final int currency_name_srd = 0x7f140256;

  public static final int currency_name_std = 0x7f140257;

  public static final int currency_name_syp = 0x7f140258;

  public static final int currency_name_szl = 0x7f140259;

  public static final int currency_name_thb = 0x7f14025a;

  public static final int currency_name_tjs = 0x7f14025b;

  public static final int currency_name_tmt = 0x7f14025c;

  public static final int currency_name_tnd = 0x7f14025d;

  public static final int currency_name_top = 0x7f14025e;

  /**
   * On its own the suffix try is a Java keyword, but inside the longer identifier
   * currency_name_try it is legal, so this field compiles like its neighbours.
   */
  public static final int currency_name_try = 0x7f14025f;

  public static final int currency_name_ttd = 0x7f140260;

  public static final int currency_name_twd = 0x7f140261;

  public static final int currency_name_tzs = 0x7f140262;

  public static final int currency_name_uah = 0x7f140263;

  public static final int currency_name_ugx = 0x7f140264;

  public static final int currency_name_usd = 0x7f140265;

  public static final int currency_name_uyu = 0x7f140266;

  public static final int currency_name_uzs = 0x7f140267;

  public static final int currency_name_vef = 0x7f140268;

  public static final int currency_name_vnd = 0x7f140269;

  public static final int currency_name_vuv = 0x7f14026a;

  public static final int currency_name_wst = 0x7f14026b;

  public static final int currency_name_xaf = 0x7f14026c;

  public static final int currency_name_xcd = 0x7f14026d;

  public static final int currency_name_xdr = 0x7f14026e;

  public static final int currency_name_xof = 0x7f14026f;

  public static final int currency_name_xpf = 0x7f140270;

  public static final int currency_name_yer = 0x7f140271;

  public static final int currency_name_zar = 0x7f140272;

  /**
   * This is the highest id in the block: starting from aed at 0x7f1401d7 and adding one per field
   * for 156 steps gives 0x7f140273 here, so the block spans 157 consecutive ids.
   */
  public static final int currency_name_zmw = 0x7f140273;
}
