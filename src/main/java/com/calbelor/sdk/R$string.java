/*
 * Holds string resource ids for the sdk package. The names fall into groups that share a two-part
 * code after hl_ and end in city_name, city_latin_name, country_name or country_latin_name. Every
 * field is declared without a value and assigned exactly once in the static block, as Java
 * requires for a static blank final, so a new field needs a matching assignment there or the class
 * will not compile. Since the values are not compile-time constants, other classes read them from
 * here at run time.
 */
package com.calbelor.sdk;

public final class R$string
{
	/**
	 * Each group whose code does not start with en_ has exactly three entries: city_name,
	 * country_latin_name and country_name.
	 */
	public final static int hl_be_be_city_name;
	public final static int hl_be_be_country_latin_name;
	public final static int hl_be_be_country_name;
	public final static int hl_de_de_city_name;
	public final static int hl_de_de_country_latin_name;
	public final static int hl_de_de_country_name;
	/**
	 * Groups starting with en_ differ: au, ca, gb and us carry four entries, adding
	 * city_latin_name, while the other sixteen en_ groups hold only city_latin_name.
	 */
	public final static int hl_en_au_city_latin_name;
	public final static int hl_en_au_city_name;
	public final static int hl_en_au_country_latin_name;
	public final static int hl_en_au_country_name;
	/**
	 * All thirty-two en_ fields take consecutive values in the same order as their names, so this
	 * block has no gaps in its numbers.
	 */
	public final static int hl_en_be_city_latin_name;
	public final static int hl_en_br_city_latin_name;
	public final static int hl_en_ca_city_latin_name;
	public final static int hl_en_ca_city_name;
	public final static int hl_en_ca_country_latin_name;
	public final static int hl_en_ca_country_name;
	public final static int hl_en_cn_city_latin_name;
	public final static int hl_en_de_city_latin_name;
	public final static int hl_en_es_city_latin_name;
	public final static int hl_en_fr_city_latin_name;
	public final static int hl_en_gb_city_latin_name;
	public final static int hl_en_gb_city_name;
	public final static int hl_en_gb_country_latin_name;
	public final static int hl_en_gb_country_name;
	public final static int hl_en_hk_city_latin_name;
	public final static int hl_en_it_city_latin_name;
	public final static int hl_en_jp_city_latin_name;
	public final static int hl_en_kr_city_latin_name;
	public final static int hl_en_kz_city_latin_name;
	public final static int hl_en_pt_city_latin_name;
	public final static int hl_en_ru_city_latin_name;
	public final static int hl_en_th_city_latin_name;
	public final static int hl_en_tw_city_latin_name;
	public final static int hl_en_ua_city_latin_name;
	public final static int hl_en_us_city_latin_name;
	public final static int hl_en_us_city_name;
	public final static int hl_en_us_country_latin_name;
	public final static int hl_en_us_country_name;
	/**
	 * From here on every group follows the three-entry shape again.
	 */
	public final static int hl_es_es_city_name;
	public final static int hl_es_es_country_latin_name;
	public final static int hl_es_es_country_name;
	public final static int hl_fr_fr_city_name;
	public final static int hl_fr_fr_country_latin_name;
	public final static int hl_fr_fr_country_name;
	public final static int hl_it_it_city_name;
	public final static int hl_it_it_country_latin_name;
	public final static int hl_it_it_country_name;
	public final static int hl_ja_jp_city_name;
	public final static int hl_ja_jp_country_latin_name;
	public final static int hl_ja_jp_country_name;
	public final static int hl_ko_kr_city_name;
	public final static int hl_ko_kr_country_latin_name;
	public final static int hl_ko_kr_country_name;
	public final static int hl_kz_kz_city_name;
	public final static int hl_kz_kz_country_latin_name;
	public final static int hl_kz_kz_country_name;
	public final static int hl_pt_br_city_name;
	public final static int hl_pt_br_country_latin_name;
	public final static int hl_pt_br_country_name;
	public final static int hl_pt_pt_city_name;
	public final static int hl_pt_pt_country_latin_name;
	public final static int hl_pt_pt_country_name;
	public final static int hl_ru_ru_city_name;
	public final static int hl_ru_ru_country_latin_name;
	public final static int hl_ru_ru_country_name;
	public final static int hl_th_th_city_name;
	public final static int hl_th_th_country_latin_name;
	public final static int hl_th_th_country_name;
	public final static int hl_uk_ua_city_name;
	public final static int hl_uk_ua_country_latin_name;
	public final static int hl_uk_ua_country_name;
	public final static int hl_zh_cn_city_name;
	public final static int hl_zh_cn_country_latin_name;
	public final static int hl_zh_cn_country_name;
	public final static int hl_zh_hk_city_name;
	public final static int hl_zh_hk_country_latin_name;
	public final static int hl_zh_hk_country_name;
	public final static int hl_zh_tw_city_name;
	public final static int hl_zh_tw_country_latin_name;
	public final static int hl_zh_tw_country_name;
	/**
	 * Values rise in the same order as the declarations, so the name order and the numeric order
	 * agree; code refers to the names, not to the numbers.
	 */
	static
	{
		// Within each three-entry group the values are consecutive, with city_name first, then
		// country_latin_name, then country_name.
		hl_be_be_city_name = 2132018253;
		hl_be_be_country_latin_name = 2132018254;
		hl_be_be_country_name = 2132018255;
		hl_de_de_city_name = 2132018316;
		hl_de_de_country_latin_name = 2132018317;
		hl_de_de_country_name = 2132018318;
		// In the four-entry groups city_latin_name comes before city_name and country_latin_name
		// before country_name, each one step apart.
		hl_en_au_city_latin_name = 2132018353;
		hl_en_au_city_name = 2132018354;
		hl_en_au_country_latin_name = 2132018355;
		hl_en_au_country_name = 2132018356;
		hl_en_be_city_latin_name = 2132018357;
		hl_en_br_city_latin_name = 2132018358;
		hl_en_ca_city_latin_name = 2132018359;
		hl_en_ca_city_name = 2132018360;
		hl_en_ca_country_latin_name = 2132018361;
		hl_en_ca_country_name = 2132018362;
		hl_en_cn_city_latin_name = 2132018363;
		hl_en_de_city_latin_name = 2132018364;
		hl_en_es_city_latin_name = 2132018365;
		hl_en_fr_city_latin_name = 2132018366;
		hl_en_gb_city_latin_name = 2132018367;
		hl_en_gb_city_name = 2132018368;
		hl_en_gb_country_latin_name = 2132018369;
		hl_en_gb_country_name = 2132018370;
		hl_en_hk_city_latin_name = 2132018371;
		hl_en_it_city_latin_name = 2132018372;
		hl_en_jp_city_latin_name = 2132018373;
		hl_en_kr_city_latin_name = 2132018374;
		hl_en_kz_city_latin_name = 2132018375;
		hl_en_pt_city_latin_name = 2132018376;
		hl_en_ru_city_latin_name = 2132018377;
		hl_en_th_city_latin_name = 2132018378;
		hl_en_tw_city_latin_name = 2132018379;
		hl_en_ua_city_latin_name = 2132018380;
		hl_en_us_city_latin_name = 2132018381;
		hl_en_us_city_name = 2132018382;
		hl_en_us_country_latin_name = 2132018383;
		hl_en_us_country_name = 2132018384;
		hl_es_es_city_name = 2132018400;
		hl_es_es_country_latin_name = 2132018401;
		hl_es_es_country_name = 2132018402;
		hl_fr_fr_city_name = 2132018465;
		hl_fr_fr_country_latin_name = 2132018466;
		hl_fr_fr_country_name = 2132018467;
		hl_it_it_city_name = 2132018583;
		hl_it_it_country_latin_name = 2132018584;
		hl_it_it_country_name = 2132018585;
		hl_ja_jp_city_name = 2132018587;
		hl_ja_jp_country_latin_name = 2132018588;
		hl_ja_jp_country_name = 2132018589;
		hl_ko_kr_city_name = 2132018594;
		hl_ko_kr_country_latin_name = 2132018595;
		hl_ko_kr_country_name = 2132018596;
		hl_kz_kz_city_name = 2132018597;
		hl_kz_kz_country_latin_name = 2132018598;
		hl_kz_kz_country_name = 2132018599;
		// hl_pt_br and hl_pt_pt are separate groups with distinct values; sharing the pt code does
		// not make them aliases of each other.
		hl_pt_br_city_name = 2132018712;
		hl_pt_br_country_latin_name = 2132018713;
		hl_pt_br_country_name = 2132018714;
		hl_pt_pt_city_name = 2132018716;
		hl_pt_pt_country_latin_name = 2132018717;
		hl_pt_pt_country_name = 2132018718;
		hl_ru_ru_city_name = 2132018750;
		hl_ru_ru_country_latin_name = 2132018751;
		hl_ru_ru_country_name = 2132018752;
		hl_th_th_city_name = 2132018796;
		hl_th_th_country_latin_name = 2132018797;
		hl_th_th_country_name = 2132018798;
		hl_uk_ua_city_name = 2132018811;
		hl_uk_ua_country_latin_name = 2132018812;
		hl_uk_ua_country_name = 2132018813;
		hl_zh_cn_city_name = 2132018836;
		hl_zh_cn_country_latin_name = 2132018837;
		hl_zh_cn_country_name = 2132018838;
		hl_zh_hk_city_name = 2132018840;
		hl_zh_hk_country_latin_name = 2132018841;
		hl_zh_hk_country_name = 2132018842;
		hl_zh_tw_city_name = 2132018843;
		hl_zh_tw_country_latin_name = 2132018844;
		// The last assignment: each of the eighty fields declared above has exactly one assignment
		// in this block.
		hl_zh_tw_country_name = 2132018845;
	}
}
