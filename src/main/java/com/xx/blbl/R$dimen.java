/*
 * Holds named int constants for dimension resources: each field is a resource identifier that a
 * caller passes to the Android resource system to get the actual dimension, not a size value
 * itself. There are no methods and no instances; fields are read statically, as in R$dimen.px100.
 * The identifiers are increasing ints, and the px entries are listed and numbered in the string
 * order of their names rather than by their numeric suffix.
 */
package com.xx.blbl;

/**
 * Because every field is a public static final int set to a literal, each one is a compile-time
 * constant. The Java compiler copies the value into any class that reads it, so changing a number
 * here does not reach callers that were compiled earlier until they are recompiled. The class is
 * final and its only constructor is private, so it cannot be subclassed or instantiated from
 * outside.
 */
public final class R$dimen {
  /**
   * The first seven named entries are not one consecutive block. They run 0x7f070051 through
   * 0x7f070054, then jump to 0x7f0700b7 and then to 0x7f07032c, so no identifier here should be
   * computed by adding an offset to a neighbour.
   */
  public static final int activity_horizontal_margin = 0x7f070051;

  public static final int activity_vertical_margin = 0x7f070052;

  public static final int appbar_padding = 0x7f070053;

  public static final int appbar_padding_top = 0x7f070054;

  /**
   * This value sits well apart from appbar_padding_top (0x7f070054). Code that assumes consecutive
   * identifiers for the margin and padding entries would resolve the wrong resource.
   */
  public static final int fab_margin = 0x7f0700b7;

  /**
   * These two entries are adjacent (0x7f07032c and 0x7f07032d). There is still a gap of 0x16
   * before px1 at 0x7f070344.
   */
  public static final int nav_header_height = 0x7f07032c;

  public static final int nav_header_vertical_spacing = 0x7f07032d;

  /**
   * The px block starts here at 0x7f070344 and ends at px999 with 0x7f070ac3. That is 0x780, or
   * 1920, consecutive identifiers. Java forbids duplicate field names, so the 1920 px fields are
   * distinct. With name suffixes running from 1 to 1920, each whole number in that range appears
   * once.
   */
  public static final int px1 = 0x7f070344;

  /**
   * Entries are sorted as strings, not as numbers. That is why px10 (0x7f070345) directly follows
   * px1 (0x7f070344), with px100 and px1000 next. Looking up a neighbour by adding 1 to the
   * numeric suffix gives an unrelated identifier.
   */
  public static final int px10 = 0x7f070345;

  public static final int px100 = 0x7f070346;

  /**
   * Worked example of the string order. "px1000" sorts before "px1001" and after "px100", so its
   * identifier is px100's 0x7f070346 plus one, 0x7f070347.
   */
  public static final int px1000 = 0x7f070347;

  public static final int px1001 = 0x7f070348;

  public static final int px1002 = 0x7f070349;

  public static final int px1003 = 0x7f07034a;

  public static final int px1004 = 0x7f07034b;

  public static final int px1005 = 0x7f07034c;

  public static final int px1006 = 0x7f07034d;

  public static final int px1007 = 0x7f07034e;

  public static final int px1008 = 0x7f07034f;

  public static final int px1009 = 0x7f070350;

  /**
   * px101 comes after px1009 because the string "px101" sorts after every "px100x". It gets
   * 0x7f070351, the value that follows px1009's 0x7f070350.
   */
  public static final int px101 = 0x7f070351;

  public static final int px1010 = 0x7f070352;

  public static final int px1011 = 0x7f070353;

  public static final int px1012 = 0x7f070354;

  public static final int px1013 = 0x7f070355;

  public static final int px1014 = 0x7f070356;

  public static final int px1015 = 0x7f070357;

  public static final int px1016 = 0x7f070358;

  public static final int px1017 = 0x7f070359;

  public static final int px1018 = 0x7f07035a;

  public static final int px1019 = 0x7f07035b;

  public static final int px102 = 0x7f07035c;

  public static final int px1020 = 0x7f07035d;

  public static final int px1021 = 0x7f07035e;

  public static final int px1022 = 0x7f07035f;

  public static final int px1023 = 0x7f070360;

  public static final int px1024 = 0x7f070361;

  public static final int px1025 = 0x7f070362;

  public static final int px1026 = 0x7f070363;

  public static final int px1027 = 0x7f070364;

  public static final int px1028 = 0x7f070365;

  public static final int px1029 = 0x7f070366;

  public static final int px103 = 0x7f070367;

  public static final int px1030 = 0x7f070368;

  public static final int px1031 = 0x7f070369;

  public static final int px1032 = 0x7f07036a;

  public static final int px1033 = 0x7f07036b;

  public static final int px1034 = 0x7f07036c;

  public static final int px1035 = 0x7f07036d;

  public static final int px1036 = 0x7f07036e;

  public static final int px1037 = 0x7f07036f;

  public static final int px1038 = 0x7f070370;

  public static final int px1039 = 0x7f070371;

  public static final int px104 = 0x7f070372;

  public static final int px1040 = 0x7f070373;

  public static final int px1041 = 0x7f070374;

  public static final int px1042 = 0x7f070375;

  public static final int px1043 = 0x7f070376;

  public static final int px1044 = 0x7f070377;

  public static final int px1045 = 0x7f070378;

  public static final int px1046 = 0x7f070379;

  public static final int px1047 = 0x7f07037a;

  public static final int px1048 = 0x7f07037b;

  public static final int px1049 = 0x7f07037c;

  public static final int px105 = 0x7f07037d;

  public static final int px1050 = 0x7f07037e;

  public static final int px1051 = 0x7f07037f;

  public static final int px1052 = 0x7f070380;

  public static final int px1053 = 0x7f070381;

  public static final int px1054 = 0x7f070382;

  public static final int px1055 = 0x7f070383;

  public static final int px1056 = 0x7f070384;

  public static final int px1057 = 0x7f070385;

  public static final int px1058 = 0x7f070386;

  public static final int px1059 = 0x7f070387;

  public static final int px106 = 0x7f070388;

  public static final int px1060 = 0x7f070389;

  public static final int px1061 = 0x7f07038a;

  public static final int px1062 = 0x7f07038b;

  public static final int px1063 = 0x7f07038c;

  public static final int px1064 = 0x7f07038d;

  public static final int px1065 = 0x7f07038e;

  public static final int px1066 = 0x7f07038f;

  public static final int px1067 = 0x7f070390;

  public static final int px1068 = 0x7f070391;

  public static final int px1069 = 0x7f070392;

  public static final int px107 = 0x7f070393;

  public static final int px1070 = 0x7f070394;

  public static final int px1071 = 0x7f070395;

  public static final int px1072 = 0x7f070396;

  public static final int px1073 = 0x7f070397;

  public static final int px1074 = 0x7f070398;

  public static final int px1075 = 0x7f070399;

  public static final int px1076 = 0x7f07039a;

  public static final int px1077 = 0x7f07039b;

  public static final int px1078 = 0x7f07039c;

  public static final int px1079 = 0x7f07039d;

  public static final int px108 = 0x7f07039e;

  public static final int px1080 = 0x7f07039f;

  public static final int px1081 = 0x7f0703a0;

  public static final int px1082 = 0x7f0703a1;

  public static final int px1083 = 0x7f0703a2;

  public static final int px1084 = 0x7f0703a3;

  public static final int px1085 = 0x7f0703a4;

  public static final int px1086 = 0x7f0703a5;

  public static final int px1087 = 0x7f0703a6;

  public static final int px1088 = 0x7f0703a7;

  public static final int px1089 = 0x7f0703a8;

  public static final int px109 = 0x7f0703a9;

  public static final int px1090 = 0x7f0703aa;

  public static final int px1091 = 0x7f0703ab;

  public static final int px1092 = 0x7f0703ac;

  public static final int px1093 = 0x7f0703ad;

  public static final int px1094 = 0x7f0703ae;

  public static final int px1095 = 0x7f0703af;

  public static final int px1096 = 0x7f0703b0;

  public static final int px1097 = 0x7f0703b1;

  public static final int px1098 = 0x7f0703b2;

  public static final int px1099 = 0x7f0703b3;

  /**
   * The two-digit px11 appears only after the whole px10xx run ends at px1099 (0x7f0703b3). Its
   * identifier 0x7f0703b4 is therefore far from px10's 0x7f070345, even though the suffixes differ
   * by one.
   */
  public static final int px11 = 0x7f0703b4;

  public static final int px110 = 0x7f0703b5;

  public static final int px1100 = 0x7f0703b6;

  public static final int px1101 = 0x7f0703b7;

  public static final int px1102 = 0x7f0703b8;

  public static final int px1103 = 0x7f0703b9;

  public static final int px1104 = 0x7f0703ba;

  public static final int px1105 = 0x7f0703bb;

  public static final int px1106 = 0x7f0703bc;

  public static final int px1107 = 0x7f0703bd;

  public static final int px1108 = 0x7f0703be;

  public static final int px1109 = 0x7f0703bf;

  public static final int px111 = 0x7f0703c0;

  public static final int px1110 = 0x7f0703c1;

  public static final int px1111 = 0x7f0703c2;

  public static final int px1112 = 0x7f0703c3;

  public static final int px1113 = 0x7f0703c4;

  public static final int px1114 = 0x7f0703c5;

  public static final int px1115 = 0x7f0703c6;

  public static final int px1116 = 0x7f0703c7;

  public static final int px1117 = 0x7f0703c8;

  public static final int px1118 = 0x7f0703c9;

  public static final int px1119 = 0x7f0703ca;

  public static final int px112 = 0x7f0703cb;

  public static final int px1120 = 0x7f0703cc;

  public static final int px1121 = 0x7f0703cd;

  public static final int px1122 = 0x7f0703ce;

  public static final int px1123 = 0x7f0703cf;

  public static final int px1124 = 0x7f0703d0;

  public static final int px1125 = 0x7f0703d1;

  public static final int px1126 = 0x7f0703d2;

  public static final int px1127 = 0x7f0703d3;

  public static final int px1128 = 0x7f0703d4;

  public static final int px1129 = 0x7f0703d5;

  public static final int px113 = 0x7f0703d6;

  public static final int px1130 = 0x7f0703d7;

  public static final int px1131 = 0x7f0703d8;

  public static final int px1132 = 0x7f0703d9;

  public static final int px1133 = 0x7f0703da;

  public static final int px1134 = 0x7f0703db;

  public static final int px1135 = 0x7f0703dc;

  public static final int px1136 = 0x7f0703dd;

  public static final int px1137 = 0x7f0703de;

  public static final int px1138 = 0x7f0703df;

  public static final int px1139 = 0x7f0703e0;

  public static final int px114 = 0x7f0703e1;

  public static final int px1140 = 0x7f0703e2;

  public static final int px1141 = 0x7f0703e3;

  public static final int px1142 = 0x7f0703e4;

  public static final int px1143 = 0x7f0703e5;

  public static final int px1144 = 0x7f0703e6;

  public static final int px1145 = 0x7f0703e7;

  public static final int px1146 = 0x7f0703e8;

  public static final int px1147 = 0x7f0703e9;

  public static final int px1148 = 0x7f0703ea;

  public static final int px1149 = 0x7f0703eb;

  public static final int px115 = 0x7f0703ec;

  public static final int px1150 = 0x7f0703ed;

  public static final int px1151 = 0x7f0703ee;

  public static final int px1152 = 0x7f0703ef;

  public static final int px1153 = 0x7f0703f0;

  public static final int px1154 = 0x7f0703f1;

  public static final int px1155 = 0x7f0703f2;

  public static final int px1156 = 0x7f0703f3;

  public static final int px1157 = 0x7f0703f4;

  public static final int px1158 = 0x7f0703f5;

  public static final int px1159 = 0x7f0703f6;

  public static final int px116 = 0x7f0703f7;

  public static final int px1160 = 0x7f0703f8;

  public static final int px1161 = 0x7f0703f9;

  public static final int px1162 = 0x7f0703fa;

  public static final int px1163 = 0x7f0703fb;

  public static final int px1164 = 0x7f0703fc;

  public static final int px1165 = 0x7f0703fd;

  public static final int px1166 = 0x7f0703fe;

  public static final int px1167 = 0x7f0703ff;

  public static final int px1168 = 0x7f070400;

  public static final int px1169 = 0x7f070401;

  public static final int px117 = 0x7f070402;

  public static final int px1170 = 0x7f070403;

  public static final int px1171 = 0x7f070404;

  public static final int px1172 = 0x7f070405;

  public static final int px1173 = 0x7f070406;

  public static final int px1174 = 0x7f070407;

  public static final int px1175 = 0x7f070408;

  public static final int px1176 = 0x7f070409;

  public static final int px1177 = 0x7f07040a;

  public static final int px1178 = 0x7f07040b;

  public static final int px1179 = 0x7f07040c;

  public static final int px118 = 0x7f07040d;

  public static final int px1180 = 0x7f07040e;

  public static final int px1181 = 0x7f07040f;

  public static final int px1182 = 0x7f070410;

  public static final int px1183 = 0x7f070411;

  public static final int px1184 = 0x7f070412;

  public static final int px1185 = 0x7f070413;

  public static final int px1186 = 0x7f070414;

  public static final int px1187 = 0x7f070415;

  public static final int px1188 = 0x7f070416;

  public static final int px1189 = 0x7f070417;

  public static final int px119 = 0x7f070418;

  public static final int px1190 = 0x7f070419;

  public static final int px1191 = 0x7f07041a;

  public static final int px1192 = 0x7f07041b;

  public static final int px1193 = 0x7f07041c;

  public static final int px1194 = 0x7f07041d;

  public static final int px1195 = 0x7f07041e;

  public static final int px1196 = 0x7f07041f;

  public static final int px1197 = 0x7f070420;

  public static final int px1198 = 0x7f070421;

  public static final int px1199 = 0x7f070422;

  /**
   * Same pattern for the next prefix. px12 (0x7f070423) follows px1199 (0x7f070422), and px120 and
   * px1200 come directly after.
   */
  public static final int px12 = 0x7f070423;

  public static final int px120 = 0x7f070424;

  public static final int px1200 = 0x7f070425;

  public static final int px1201 = 0x7f070426;

  public static final int px1202 = 0x7f070427;

  public static final int px1203 = 0x7f070428;

  public static final int px1204 = 0x7f070429;

  public static final int px1205 = 0x7f07042a;

  public static final int px1206 = 0x7f07042b;

  public static final int px1207 = 0x7f07042c;

  public static final int px1208 = 0x7f07042d;

  public static final int px1209 = 0x7f07042e;

  public static final int px121 = 0x7f07042f;

  public static final int px1210 = 0x7f070430;

  public static final int px1211 = 0x7f070431;

  public static final int px1212 = 0x7f070432;

  public static final int px1213 = 0x7f070433;

  public static final int px1214 = 0x7f070434;

  public static final int px1215 = 0x7f070435;

  public static final int px1216 = 0x7f070436;

  public static final int px1217 = 0x7f070437;

  public static final int px1218 = 0x7f070438;

  public static final int px1219 = 0x7f070439;

  public static final int px122 = 0x7f07043a;

  public static final int px1220 = 0x7f07043b;

  public static final int px1221 = 0x7f07043c;

  public static final int px1222 = 0x7f07043d;

  public static final int px1223 = 0x7f07043e;

  public static final int px1224 = 0x7f07043f;

  public static final int px1225 = 0x7f070440;

  public static final int px1226 = 0x7f070441;

  public static final int px1227 = 0x7f070442;

  public static final int px1228 = 0x7f070443;

  public static final int px1229 = 0x7f070444;

  public static final int px123 = 0x7f070445;

  public static final int px1230 = 0x7f070446;

  public static final int px1231 = 0x7f070447;

  public static final int px1232 = 0x7f070448;

  public static final int px1233 = 0x7f070449;

  public static final int px1234 = 0x7f07044a;

  public static final int px1235 = 0x7f07044b;

  public static final int px1236 = 0x7f07044c;

  public static final int px1237 = 0x7f07044d;

  public static final int px1238 = 0x7f07044e;

  public static final int px1239 = 0x7f07044f;

  public static final int px124 = 0x7f070450;

  public static final int px1240 = 0x7f070451;

  public static final int px1241 = 0x7f070452;

  public static final int px1242 = 0x7f070453;

  public static final int px1243 = 0x7f070454;

  public static final int px1244 = 0x7f070455;

  public static final int px1245 = 0x7f070456;

  public static final int px1246 = 0x7f070457;

  public static final int px1247 = 0x7f070458;

  public static final int px1248 = 0x7f070459;

  public static final int px1249 = 0x7f07045a;

  public static final int px125 = 0x7f07045b;

  public static final int px1250 = 0x7f07045c;

  public static final int px1251 = 0x7f07045d;

  public static final int px1252 = 0x7f07045e;

  public static final int px1253 = 0x7f07045f;

  public static final int px1254 = 0x7f070460;

  public static final int px1255 = 0x7f070461;

  public static final int px1256 = 0x7f070462;

  public static final int px1257 = 0x7f070463;

  public static final int px1258 = 0x7f070464;

  public static final int px1259 = 0x7f070465;

  public static final int px126 = 0x7f070466;

  public static final int px1260 = 0x7f070467;

  public static final int px1261 = 0x7f070468;

  public static final int px1262 = 0x7f070469;

  public static final int px1263 = 0x7f07046a;

  public static final int px1264 = 0x7f07046b;

  public static final int px1265 = 0x7f07046c;

  public static final int px1266 = 0x7f07046d;

  public static final int px1267 = 0x7f07046e;

  public static final int px1268 = 0x7f07046f;

  public static final int px1269 = 0x7f070470;

  public static final int px127 = 0x7f070471;

  public static final int px1270 = 0x7f070472;

  public static final int px1271 = 0x7f070473;

  public static final int px1272 = 0x7f070474;

  public static final int px1273 = 0x7f070475;

  public static final int px1274 = 0x7f070476;

  public static final int px1275 = 0x7f070477;

  public static final int px1276 = 0x7f070478;

  public static final int px1277 = 0x7f070479;

  public static final int px1278 = 0x7f07047a;

  public static final int px1279 = 0x7f07047b;

  public static final int px128 = 0x7f07047c;

  public static final int px1280 = 0x7f07047d;

  public static final int px1281 = 0x7f07047e;

  public static final int px1282 = 0x7f07047f;

  public static final int px1283 = 0x7f070480;

  public static final int px1284 = 0x7f070481;

  public static final int px1285 = 0x7f070482;

  public static final int px1286 = 0x7f070483;

  public static final int px1287 = 0x7f070484;

  public static final int px1288 = 0x7f070485;

  public static final int px1289 = 0x7f070486;

  public static final int px129 = 0x7f070487;

  public static final int px1290 = 0x7f070488;

  public static final int px1291 = 0x7f070489;

  public static final int px1292 = 0x7f07048a;

  public static final int px1293 = 0x7f07048b;

  public static final int px1294 = 0x7f07048c;

  public static final int px1295 = 0x7f07048d;

  public static final int px1296 = 0x7f07048e;

  public static final int px1297 = 0x7f07048f;

  public static final int px1298 = 0x7f070490;

  public static final int px1299 = 0x7f070491;

  public static final int px13 = 0x7f070492;

  public static final int px130 = 0x7f070493;

  public static final int px1300 = 0x7f070494;

  public static final int px1301 = 0x7f070495;

  public static final int px1302 = 0x7f070496;

  public static final int px1303 = 0x7f070497;

  public static final int px1304 = 0x7f070498;

  public static final int px1305 = 0x7f070499;

  public static final int px1306 = 0x7f07049a;

  public static final int px1307 = 0x7f07049b;

  public static final int px1308 = 0x7f07049c;

  public static final int px1309 = 0x7f07049d;

  public static final int px131 = 0x7f07049e;

  public static final int px1310 = 0x7f07049f;

  public static final int px1311 = 0x7f0704a0;

  public static final int px1312 = 0x7f0704a1;

  public static final int px1313 = 0x7f0704a2;

  public static final int px1314 = 0x7f0704a3;

  public static final int px1315 = 0x7f0704a4;

  public static final int px1316 = 0x7f0704a5;

  public static final int px1317 = 0x7f0704a6;

  public static final int px1318 = 0x7f0704a7;

  public static final int px1319 = 0x7f0704a8;

  public static final int px132 = 0x7f0704a9;

  public static final int px1320 = 0x7f0704aa;

  public static final int px1321 = 0x7f0704ab;

  public static final int px1322 = 0x7f0704ac;

  public static final int px1323 = 0x7f0704ad;

  public static final int px1324 = 0x7f0704ae;

  public static final int px1325 = 0x7f0704af;

  public static final int px1326 = 0x7f0704b0;

  public static final int px1327 = 0x7f0704b1;

  public static final int px1328 = 0x7f0704b2;

  public static final int px1329 = 0x7f0704b3;

  public static final int px133 = 0x7f0704b4;

  public static final int px1330 = 0x7f0704b5;

  public static final int px1331 = 0x7f0704b6;

  public static final int px1332 = 0x7f0704b7;

  public static final int px1333 = 0x7f0704b8;

  public static final int px1334 = 0x7f0704b9;

  public static final int px1335 = 0x7f0704ba;

  public static final int px1336 = 0x7f0704bb;

  public static final int px1337 = 0x7f0704bc;

  public static final int px1338 = 0x7f0704bd;

  public static final int px1339 = 0x7f0704be;

  public static final int px134 = 0x7f0704bf;

  public static final int px1340 = 0x7f0704c0;

  public static final int px1341 = 0x7f0704c1;

  public static final int px1342 = 0x7f0704c2;

  public static final int px1343 = 0x7f0704c3;

  public static final int px1344 = 0x7f0704c4;

  public static final int px1345 = 0x7f0704c5;

  public static final int px1346 = 0x7f0704c6;

  public static final int px1347 = 0x7f0704c7;

  public static final int px1348 = 0x7f0704c8;

  public static final int px1349 = 0x7f0704c9;

  public static final int px135 = 0x7f0704ca;

  public static final int px1350 = 0x7f0704cb;

  public static final int px1351 = 0x7f0704cc;

  public static final int px1352 = 0x7f0704cd;

  public static final int px1353 = 0x7f0704ce;

  public static final int px1354 = 0x7f0704cf;

  public static final int px1355 = 0x7f0704d0;

  public static final int px1356 = 0x7f0704d1;

  public static final int px1357 = 0x7f0704d2;

  public static final int px1358 = 0x7f0704d3;

  public static final int px1359 = 0x7f0704d4;

  public static final int px136 = 0x7f0704d5;

  public static final int px1360 = 0x7f0704d6;

  public static final int px1361 = 0x7f0704d7;

  public static final int px1362 = 0x7f0704d8;

  public static final int px1363 = 0x7f0704d9;

  public static final int px1364 = 0x7f0704da;

  public static final int px1365 = 0x7f0704db;

  public static final int px1366 = 0x7f0704dc;

  public static final int px1367 = 0x7f0704dd;

  public static final int px1368 = 0x7f0704de;

  public static final int px1369 = 0x7f0704df;

  public static final int px137 = 0x7f0704e0;

  public static final int px1370 = 0x7f0704e1;

  public static final int px1371 = 0x7f0704e2;

  public static final int px1372 = 0x7f0704e3;

  public static final int px1373 = 0x7f0704e4;

  public static final int px1374 = 0x7f0704e5;

  public static final int px1375 = 0x7f0704e6;

  public static final int px1376 = 0x7f0704e7;

  public static final int px1377 = 0x7f0704e8;

  public static final int px1378 = 0x7f0704e9;

  public static final int px1379 = 0x7f0704ea;

  public static final int px138 = 0x7f0704eb;

  public static final int px1380 = 0x7f0704ec;

  public static final int px1381 = 0x7f0704ed;

  public static final int px1382 = 0x7f0704ee;

  public static final int px1383 = 0x7f0704ef;

  public static final int px1384 = 0x7f0704f0;

  public static final int px1385 = 0x7f0704f1;

  public static final int px1386 = 0x7f0704f2;

  public static final int px1387 = 0x7f0704f3;

  public static final int px1388 = 0x7f0704f4;

  public static final int px1389 = 0x7f0704f5;

  public static final int px139 = 0x7f0704f6;

  public static final int px1390 = 0x7f0704f7;

  public static final int px1391 = 0x7f0704f8;

  public static final int px1392 = 0x7f0704f9;

  public static final int px1393 = 0x7f0704fa;

  public static final int px1394 = 0x7f0704fb;

  public static final int px1395 = 0x7f0704fc;

  public static final int px1396 = 0x7f0704fd;

  public static final int px1397 = 0x7f0704fe;

  public static final int px1398 = 0x7f0704ff;

  public static final int px1399 = 0x7f070500;

  public static final int px14 = 0x7f070501;

  public static final int px140 = 0x7f070502;

  public static final int px1400 = 0x7f070503;

  public static final int px1401 = 0x7f070504;

  public static final int px1402 = 0x7f070505;

  public static final int px1403 = 0x7f070506;

  public static final int px1404 = 0x7f070507;

  public static final int px1405 = 0x7f070508;

  public static final int px1406 = 0x7f070509;

  public static final int px1407 = 0x7f07050a;

  public static final int px1408 = 0x7f07050b;

  public static final int px1409 = 0x7f07050c;

  public static final int px141 = 0x7f07050d;

  public static final int px1410 = 0x7f07050e;

  public static final int px1411 = 0x7f07050f;

  public static final int px1412 = 0x7f070510;

  public static final int px1413 = 0x7f070511;

  public static final int px1414 = 0x7f070512;

  public static final int px1415 = 0x7f070513;

  public static final int px1416 = 0x7f070514;

  public static final int px1417 = 0x7f070515;

  public static final int px1418 = 0x7f070516;

  public static final int px1419 = 0x7f070517;

  public static final int px142 = 0x7f070518;

  public static final int px1420 = 0x7f070519;

  public static final int px1421 = 0x7f07051a;

  public static final int px1422 = 0x7f07051b;

  public static final int px1423 = 0x7f07051c;

  public static final int px1424 = 0x7f07051d;

  public static final int px1425 = 0x7f07051e;

  public static final int px1426 = 0x7f07051f;

  public static final int px1427 = 0x7f070520;

  public static final int px1428 = 0x7f070521;

  public static final int px1429 = 0x7f070522;

  public static final int px143 = 0x7f070523;

  public static final int px1430 = 0x7f070524;

  public static final int px1431 = 0x7f070525;

  public static final int px1432 = 0x7f070526;

  public static final int px1433 = 0x7f070527;

  public static final int px1434 = 0x7f070528;

  public static final int px1435 = 0x7f070529;

  public static final int px1436 = 0x7f07052a;

  public static final int px1437 = 0x7f07052b;

  public static final int px1438 = 0x7f07052c;

  public static final int px1439 = 0x7f07052d;

  public static final int px144 = 0x7f07052e;

  public static final int px1440 = 0x7f07052f;

  public static final int px1441 = 0x7f070530;

  public static final int px1442 = 0x7f070531;

  public static final int px1443 = 0x7f070532;

  public static final int px1444 = 0x7f070533;

  public static final int px1445 = 0x7f070534;

  public static final int px1446 = 0x7f070535;

  public static final int px1447 = 0x7f070536;

  public static final int px1448 = 0x7f070537;

  public static final int px1449 = 0x7f070538;

  public static final int px145 = 0x7f070539;

  public static final int px1450 = 0x7f07053a;

  public static final int px1451 = 0x7f07053b;

  public static final int px1452 = 0x7f07053c;

  public static final int px1453 = 0x7f07053d;

  public static final int px1454 = 0x7f07053e;

  public static final int px1455 = 0x7f07053f;

  public static final int px1456 = 0x7f070540;

  public static final int px1457 = 0x7f070541;

  public static final int px1458 = 0x7f070542;

  public static final int px1459 = 0x7f070543;

  public static final int px146 = 0x7f070544;

  public static final int px1460 = 0x7f070545;

  public static final int px1461 = 0x7f070546;

  public static final int px1462 = 0x7f070547;

  public static final int px1463 = 0x7f070548;

  public static final int px1464 = 0x7f070549;

  public static final int px1465 = 0x7f07054a;

  public static final int px1466 = 0x7f07054b;

  public static final int px1467 = 0x7f07054c;

  public static final int px1468 = 0x7f07054d;

  public static final int px1469 = 0x7f07054e;

  public static final int px147 = 0x7f07054f;

  public static final int px1470 = 0x7f070550;

  public static final int px1471 = 0x7f070551;

  public static final int px1472 = 0x7f070552;

  public static final int px1473 = 0x7f070553;

  public static final int px1474 = 0x7f070554;

  public static final int px1475 = 0x7f070555;

  public static final int px1476 = 0x7f070556;

  public static final int px1477 = 0x7f070557;

  public static final int px1478 = 0x7f070558;

  public static final int px1479 = 0x7f070559;

  public static final int px148 = 0x7f07055a;

  public static final int px1480 = 0x7f07055b;

  public static final int px1481 = 0x7f07055c;

  public static final int px1482 = 0x7f07055d;

  public static final int px1483 = 0x7f07055e;

  public static final int px1484 = 0x7f07055f;

  public static final int px1485 = 0x7f070560;

  public static final int px1486 = 0x7f070561;

  public static final int px1487 = 0x7f070562;

  public static final int px1488 = 0x7f070563;

  public static final int px1489 = 0x7f070564;

  public static final int px149 = 0x7f070565;

  public static final int px1490 = 0x7f070566;

  public static final int px1491 = 0x7f070567;

  public static final int px1492 = 0x7f070568;

  public static final int px1493 = 0x7f070569;

  public static final int px1494 = 0x7f07056a;

  public static final int px1495 = 0x7f07056b;

  public static final int px1496 = 0x7f07056c;

  public static final int px1497 = 0x7f07056d;

  public static final int px1498 = 0x7f07056e;

  public static final int px1499 = 0x7f07056f;

  public static final int px15 = 0x7f070570;

  public static final int px150 = 0x7f070571;

  public static final int px1500 = 0x7f070572;

  public static final int px1501 = 0x7f070573;

  public static final int px1502 = 0x7f070574;

  public static final int px1503 = 0x7f070575;

  public static final int px1504 = 0x7f070576;

  public static final int px1505 = 0x7f070577;

  public static final int px1506 = 0x7f070578;

  public static final int px1507 = 0x7f070579;

  public static final int px1508 = 0x7f07057a;

  public static final int px1509 = 0x7f07057b;

  public static final int px151 = 0x7f07057c;

  public static final int px1510 = 0x7f07057d;

  public static final int px1511 = 0x7f07057e;

  public static final int px1512 = 0x7f07057f;

  public static final int px1513 = 0x7f070580;

  public static final int px1514 = 0x7f070581;

  public static final int px1515 = 0x7f070582;

  public static final int px1516 = 0x7f070583;

  public static final int px1517 = 0x7f070584;

  public static final int px1518 = 0x7f070585;

  public static final int px1519 = 0x7f070586;

  public static final int px152 = 0x7f070587;

  public static final int px1520 = 0x7f070588;

  public static final int px1521 = 0x7f070589;

  public static final int px1522 = 0x7f07058a;

  public static final int px1523 = 0x7f07058b;

  public static final int px1524 = 0x7f07058c;

  public static final int px1525 = 0x7f07058d;

  public static final int px1526 = 0x7f07058e;

  public static final int px1527 = 0x7f07058f;

  public static final int px1528 = 0x7f070590;

  public static final int px1529 = 0x7f070591;

  public static final int px153 = 0x7f070592;

  public static final int px1530 = 0x7f070593;

  public static final int px1531 = 0x7f070594;

  public static final int px1532 = 0x7f070595;

  public static final int px1533 = 0x7f070596;

  public static final int px1534 = 0x7f070597;

  public static final int px1535 = 0x7f070598;

  public static final int px1536 = 0x7f070599;

  public static final int px1537 = 0x7f07059a;

  public static final int px1538 = 0x7f07059b;

  public static final int px1539 = 0x7f07059c;

  public static final int px154 = 0x7f07059d;

  public static final int px1540 = 0x7f07059e;

  public static final int px1541 = 0x7f07059f;

  public static final int px1542 = 0x7f0705a0;

  public static final int px1543 = 0x7f0705a1;

  public static final int px1544 = 0x7f0705a2;

  public static final int px1545 = 0x7f0705a3;

  public static final int px1546 = 0x7f0705a4;

  public static final int px1547 = 0x7f0705a5;

  public static final int px1548 = 0x7f0705a6;

  public static final int px1549 = 0x7f0705a7;

  public static final int px155 = 0x7f0705a8;

  public static final int px1550 = 0x7f0705a9;

  public static final int px1551 = 0x7f0705aa;

  public static final int px1552 = 0x7f0705ab;

  public static final int px1553 = 0x7f0705ac;

  public static final int px1554 = 0x7f0705ad;

  public static final int px1555 = 0x7f0705ae;

  public static final int px1556 = 0x7f0705af;

  public static final int px1557 = 0x7f0705b0;

  public static final int px1558 = 0x7f0705b1;

  public static final int px1559 = 0x7f0705b2;

  public static final int px156 = 0x7f0705b3;

  public static final int px1560 = 0x7f0705b4;

  public static final int px1561 = 0x7f0705b5;

  public static final int px1562 = 0x7f0705b6;

  public static final int px1563 = 0x7f0705b7;

  public static final int px1564 = 0x7f0705b8;

  public static final int px1565 = 0x7f0705b9;

  public static final int px1566 = 0x7f0705ba;

  public static final int px1567 = 0x7f0705bb;

  public static final int px1568 = 0x7f0705bc;

  public static final int px1569 = 0x7f0705bd;

  public static final int px157 = 0x7f0705be;

  public static final int px1570 = 0x7f0705bf;

  public static final int px1571 = 0x7f0705c0;

  public static final int px1572 = 0x7f0705c1;

  public static final int px1573 = 0x7f0705c2;

  public static final int px1574 = 0x7f0705c3;

  public static final int px1575 = 0x7f0705c4;

  public static final int px1576 = 0x7f0705c5;

  public static final int px1577 = 0x7f0705c6;

  public static final int px1578 = 0x7f0705c7;

  public static final int px1579 = 0x7f0705c8;

  public static final int px158 = 0x7f0705c9;

  public static final int px1580 = 0x7f0705ca;

  public static final int px1581 = 0x7f0705cb;

  public static final int px1582 = 0x7f0705cc;

  public static final int px1583 = 0x7f0705cd;

  public static final int px1584 = 0x7f0705ce;

  public static final int px1585 = 0x7f0705cf;

  public static final int px1586 = 0x7f0705d0;

  public static final int px1587 = 0x7f0705d1;

  public static final int px1588 = 0x7f0705d2;

  public static final int px1589 = 0x7f0705d3;

  public static final int px159 = 0x7f0705d4;

  public static final int px1590 = 0x7f0705d5;

  public static final int px1591 = 0x7f0705d6;

  public static final int px1592 = 0x7f0705d7;

  public static final int px1593 = 0x7f0705d8;

  public static final int px1594 = 0x7f0705d9;

  public static final int px1595 = 0x7f0705da;

  public static final int px1596 = 0x7f0705db;

  public static final int px1597 = 0x7f0705dc;

  public static final int px1598 = 0x7f0705dd;

  public static final int px1599 = 0x7f0705de;

  public static final int px16 = 0x7f0705df;

  public static final int px160 = 0x7f0705e0;

  public static final int px1600 = 0x7f0705e1;

  public static final int px1601 = 0x7f0705e2;

  public static final int px1602 = 0x7f0705e3;

  public static final int px1603 = 0x7f0705e4;

  public static final int px1604 = 0x7f0705e5;

  public static final int px1605 = 0x7f0705e6;

  public static final int px1606 = 0x7f0705e7;

  public static final int px1607 = 0x7f0705e8;

  public static final int px1608 = 0x7f0705e9;

  public static final int px1609 = 0x7f0705ea;

  public static final int px161 = 0x7f0705eb;

  public static final int px1610 = 0x7f0705ec;

  public static final int px1611 = 0x7f0705ed;

  public static final int px1612 = 0x7f0705ee;

  public static final int px1613 = 0x7f0705ef;

  public static final int px1614 = 0x7f0705f0;

  public static final int px1615 = 0x7f0705f1;

  public static final int px1616 = 0x7f0705f2;

  public static final int px1617 = 0x7f0705f3;

  public static final int px1618 = 0x7f0705f4;

  public static final int px1619 = 0x7f0705f5;

  public static final int px162 = 0x7f0705f6;

  public static final int px1620 = 0x7f0705f7;

  public static final int px1621 = 0x7f0705f8;

  public static final int px1622 = 0x7f0705f9;

  public static final int px1623 = 0x7f0705fa;

  public static final int px1624 = 0x7f0705fb;

  public static final int px1625 = 0x7f0705fc;

  public static final int px1626 = 0x7f0705fd;

  public static final int px1627 = 0x7f0705fe;

  public static final int px1628 = 0x7f0705ff;

  public static final int px1629 = 0x7f070600;

  public static final int px163 = 0x7f070601;

  public static final int px1630 = 0x7f070602;

  public static final int px1631 = 0x7f070603;

  public static final int px1632 = 0x7f070604;

  public static final int px1633 = 0x7f070605;

  public static final int px1634 = 0x7f070606;

  public static final int px1635 = 0x7f070607;

  public static final int px1636 = 0x7f070608;

  public static final int px1637 = 0x7f070609;

  public static final int px1638 = 0x7f07060a;

  public static final int px1639 = 0x7f07060b;

  public static final int px164 = 0x7f07060c;

  public static final int px1640 = 0x7f07060d;

  public static final int px1641 = 0x7f07060e;

  public static final int px1642 = 0x7f07060f;

  public static final int px1643 = 0x7f070610;

  public static final int px1644 = 0x7f070611;

  public static final int px1645 = 0x7f070612;

  public static final int px1646 = 0x7f070613;

  public static final int px1647 = 0x7f070614;

  public static final int px1648 = 0x7f070615;

  public static final int px1649 = 0x7f070616;

  public static final int px165 = 0x7f070617;

  public static final int px1650 = 0x7f070618;

  public static final int px1651 = 0x7f070619;

  public static final int px1652 = 0x7f07061a;

  public static final int px1653 = 0x7f07061b;

  public static final int px1654 = 0x7f07061c;

  public static final int px1655 = 0x7f07061d;

  public static final int px1656 = 0x7f07061e;

  public static final int px1657 = 0x7f07061f;

  public static final int px1658 = 0x7f070620;

  public static final int px1659 = 0x7f070621;

  public static final int px166 = 0x7f070622;

  public static final int px1660 = 0x7f070623;

  public static final int px1661 = 0x7f070624;

  public static final int px1662 = 0x7f070625;

  public static final int px1663 = 0x7f070626;

  public static final int px1664 = 0x7f070627;

  public static final int px1665 = 0x7f070628;

  public static final int px1666 = 0x7f070629;

  public static final int px1667 = 0x7f07062a;

  public static final int px1668 = 0x7f07062b;

  public static final int px1669 = 0x7f07062c;

  public static final int px167 = 0x7f07062d;

  public static final int px1670 = 0x7f07062e;

  public static final int px1671 = 0x7f07062f;

  public static final int px1672 = 0x7f070630;

  public static final int px1673 = 0x7f070631;

  public static final int px1674 = 0x7f070632;

  public static final int px1675 = 0x7f070633;

  public static final int px1676 = 0x7f070634;

  public static final int px1677 = 0x7f070635;

  public static final int px1678 = 0x7f070636;

  public static final int px1679 = 0x7f070637;

  public static final int px168 = 0x7f070638;

  public static final int px1680 = 0x7f070639;

  public static final int px1681 = 0x7f07063a;

  public static final int px1682 = 0x7f07063b;

  public static final int px1683 = 0x7f07063c;

  public static final int px1684 = 0x7f07063d;

  public static final int px1685 = 0x7f07063e;

  public static final int px1686 = 0x7f07063f;

  public static final int px1687 = 0x7f070640;

  public static final int px1688 = 0x7f070641;

  public static final int px1689 = 0x7f070642;

  public static final int px169 = 0x7f070643;

  public static final int px1690 = 0x7f070644;

  public static final int px1691 = 0x7f070645;

  public static final int px1692 = 0x7f070646;

  public static final int px1693 = 0x7f070647;

  public static final int px1694 = 0x7f070648;

  public static final int px1695 = 0x7f070649;

  public static final int px1696 = 0x7f07064a;

  public static final int px1697 = 0x7f07064b;

  public static final int px1698 = 0x7f07064c;

  public static final int px1699 = 0x7f07064d;

  public static final int px17 = 0x7f07064e;

  public static final int px170 = 0x7f07064f;

  public static final int px1700 = 0x7f070650;

  public static final int px1701 = 0x7f070651;

  public static final int px1702 = 0x7f070652;

  public static final int px1703 = 0x7f070653;

  public static final int px1704 = 0x7f070654;

  public static final int px1705 = 0x7f070655;

  public static final int px1706 = 0x7f070656;

  public static final int px1707 = 0x7f070657;

  public static final int px1708 = 0x7f070658;

  public static final int px1709 = 0x7f070659;

  public static final int px171 = 0x7f07065a;

  public static final int px1710 = 0x7f07065b;

  public static final int px1711 = 0x7f07065c;

  public static final int px1712 = 0x7f07065d;

  public static final int px1713 = 0x7f07065e;

  public static final int px1714 = 0x7f07065f;

  public static final int px1715 = 0x7f070660;

  public static final int px1716 = 0x7f070661;

  public static final int px1717 = 0x7f070662;

  public static final int px1718 = 0x7f070663;

  public static final int px1719 = 0x7f070664;

  public static final int px172 = 0x7f070665;

  public static final int px1720 = 0x7f070666;

  public static final int px1721 = 0x7f070667;

  public static final int px1722 = 0x7f070668;

  public static final int px1723 = 0x7f070669;

  public static final int px1724 = 0x7f07066a;

  public static final int px1725 = 0x7f07066b;

  public static final int px1726 = 0x7f07066c;

  public static final int px1727 = 0x7f07066d;

  public static final int px1728 = 0x7f07066e;

  public static final int px1729 = 0x7f07066f;

  public static final int px173 = 0x7f070670;

  public static final int px1730 = 0x7f070671;

  public static final int px1731 = 0x7f070672;

  public static final int px1732 = 0x7f070673;

  public static final int px1733 = 0x7f070674;

  public static final int px1734 = 0x7f070675;

  public static final int px1735 = 0x7f070676;

  public static final int px1736 = 0x7f070677;

  public static final int px1737 = 0x7f070678;

  public static final int px1738 = 0x7f070679;

  public static final int px1739 = 0x7f07067a;

  public static final int px174 = 0x7f07067b;

  public static final int px1740 = 0x7f07067c;

  public static final int px1741 = 0x7f07067d;

  public static final int px1742 = 0x7f07067e;

  public static final int px1743 = 0x7f07067f;

  public static final int px1744 = 0x7f070680;

  public static final int px1745 = 0x7f070681;

  public static final int px1746 = 0x7f070682;

  public static final int px1747 = 0x7f070683;

  public static final int px1748 = 0x7f070684;

  public static final int px1749 = 0x7f070685;

  public static final int px175 = 0x7f070686;

  public static final int px1750 = 0x7f070687;

  public static final int px1751 = 0x7f070688;

  public static final int px1752 = 0x7f070689;

  public static final int px1753 = 0x7f07068a;

  public static final int px1754 = 0x7f07068b;

  public static final int px1755 = 0x7f07068c;

  public static final int px1756 = 0x7f07068d;

  public static final int px1757 = 0x7f07068e;

  public static final int px1758 = 0x7f07068f;

  public static final int px1759 = 0x7f070690;

  public static final int px176 = 0x7f070691;

  public static final int px1760 = 0x7f070692;

  public static final int px1761 = 0x7f070693;

  public static final int px1762 = 0x7f070694;

  public static final int px1763 = 0x7f070695;

  public static final int px1764 = 0x7f070696;

  public static final int px1765 = 0x7f070697;

  public static final int px1766 = 0x7f070698;

  public static final int px1767 = 0x7f070699;

  public static final int px1768 = 0x7f07069a;

  public static final int px1769 = 0x7f07069b;

  public static final int px177 = 0x7f07069c;

  public static final int px1770 = 0x7f07069d;

  public static final int px1771 = 0x7f07069e;

  public static final int px1772 = 0x7f07069f;

  public static final int px1773 = 0x7f0706a0;

  public static final int px1774 = 0x7f0706a1;

  public static final int px1775 = 0x7f0706a2;

  public static final int px1776 = 0x7f0706a3;

  public static final int px1777 = 0x7f0706a4;

  public static final int px1778 = 0x7f0706a5;

  public static final int px1779 = 0x7f0706a6;

  public static final int px178 = 0x7f0706a7;

  public static final int px1780 = 0x7f0706a8;

  public static final int px1781 = 0x7f0706a9;

  public static final int px1782 = 0x7f0706aa;

  public static final int px1783 = 0x7f0706ab;

  public static final int px1784 = 0x7f0706ac;

  public static final int px1785 = 0x7f0706ad;

  public static final int px1786 = 0x7f0706ae;

  public static final int px1787 = 0x7f0706af;

  public static final int px1788 = 0x7f0706b0;

  public static final int px1789 = 0x7f0706b1;

  public static final int px179 = 0x7f0706b2;

  public static final int px1790 = 0x7f0706b3;

  public static final int px1791 = 0x7f0706b4;

  public static final int px1792 = 0x7f0706b5;

  public static final int px1793 = 0x7f0706b6;

  public static final int px1794 = 0x7f0706b7;

  public static final int px1795 = 0x7f0706b8;

  public static final int px1796 = 0x7f0706b9;

  public static final int px1797 = 0x7f0706ba;

  public static final int px1798 = 0x7f0706bb;

  public static final int px1799 = 0x7f0706bc;

  public static final int px18 = 0x7f0706bd;

  public static final int px180 = 0x7f0706be;

  public static final int px1800 = 0x7f0706bf;

  public static final int px1801 = 0x7f0706c0;

  public static final int px1802 = 0x7f0706c1;

  public static final int px1803 = 0x7f0706c2;

  public static final int px1804 = 0x7f0706c3;

  public static final int px1805 = 0x7f0706c4;

  public static final int px1806 = 0x7f0706c5;

  public static final int px1807 = 0x7f0706c6;

  public static final int px1808 = 0x7f0706c7;

  public static final int px1809 = 0x7f0706c8;

  public static final int px181 = 0x7f0706c9;

  public static final int px1810 = 0x7f0706ca;

  public static final int px1811 = 0x7f0706cb;

  public static final int px1812 = 0x7f0706cc;

  public static final int px1813 = 0x7f0706cd;

  public static final int px1814 = 0x7f0706ce;

  public static final int px1815 = 0x7f0706cf;

  public static final int px1816 = 0x7f0706d0;

  public static final int px1817 = 0x7f0706d1;

  public static final int px1818 = 0x7f0706d2;

  public static final int px1819 = 0x7f0706d3;

  public static final int px182 = 0x7f0706d4;

  public static final int px1820 = 0x7f0706d5;

  public static final int px1821 = 0x7f0706d6;

  public static final int px1822 = 0x7f0706d7;

  public static final int px1823 = 0x7f0706d8;

  public static final int px1824 = 0x7f0706d9;

  public static final int px1825 = 0x7f0706da;

  public static final int px1826 = 0x7f0706db;

  public static final int px1827 = 0x7f0706dc;

  public static final int px1828 = 0x7f0706dd;

  public static final int px1829 = 0x7f0706de;

  public static final int px183 = 0x7f0706df;

  public static final int px1830 = 0x7f0706e0;

  public static final int px1831 = 0x7f0706e1;

  public static final int px1832 = 0x7f0706e2;

  public static final int px1833 = 0x7f0706e3;

  public static final int px1834 = 0x7f0706e4;

  public static final int px1835 = 0x7f0706e5;

  public static final int px1836 = 0x7f0706e6;

  public static final int px1837 = 0x7f0706e7;

  public static final int px1838 = 0x7f0706e8;

  public static final int px1839 = 0x7f0706e9;

  public static final int px184 = 0x7f0706ea;

  public static final int px1840 = 0x7f0706eb;

  public static final int px1841 = 0x7f0706ec;

  public static final int px1842 = 0x7f0706ed;

  public static final int px1843 = 0x7f0706ee;

  public static final int px1844 = 0x7f0706ef;

  public static final int px1845 = 0x7f0706f0;

  public static final int px1846 = 0x7f0706f1;

  public static final int px1847 = 0x7f0706f2;

  public static final int px1848 = 0x7f0706f3;

  public static final int px1849 = 0x7f0706f4;

  public static final int px185 = 0x7f0706f5;

  public static final int px1850 = 0x7f0706f6;

  public static final int px1851 = 0x7f0706f7;

  public static final int px1852 = 0x7f0706f8;

  public static final int px1853 = 0x7f0706f9;

  public static final int px1854 = 0x7f0706fa;

  public static final int px1855 = 0x7f0706fb;

  public static final int px1856 = 0x7f0706fc;

  public static final int px1857 = 0x7f0706fd;

  public static final int px1858 = 0x7f0706fe;

  public static final int px1859 = 0x7f0706ff;

  public static final int px186 = 0x7f070700;

  public static final int px1860 = 0x7f070701;

  public static final int px1861 = 0x7f070702;

  public static final int px1862 = 0x7f070703;

  public static final int px1863 = 0x7f070704;

  public static final int px1864 = 0x7f070705;

  public static final int px1865 = 0x7f070706;

  public static final int px1866 = 0x7f070707;

  public static final int px1867 = 0x7f070708;

  public static final int px1868 = 0x7f070709;

  public static final int px1869 = 0x7f07070a;

  public static final int px187 = 0x7f07070b;

  public static final int px1870 = 0x7f07070c;

  public static final int px1871 = 0x7f07070d;

  public static final int px1872 = 0x7f07070e;

  public static final int px1873 = 0x7f07070f;

  public static final int px1874 = 0x7f070710;

  public static final int px1875 = 0x7f070711;

  public static final int px1876 = 0x7f070712;

  public static final int px1877 = 0x7f070713;

  public static final int px1878 = 0x7f070714;

  public static final int px1879 = 0x7f070715;

  public static final int px188 = 0x7f070716;

  public static final int px1880 = 0x7f070717;

  public static final int px1881 = 0x7f070718;

  public static final int px1882 = 0x7f070719;

  public static final int px1883 = 0x7f07071a;

  public static final int px1884 = 0x7f07071b;

  public static final int px1885 = 0x7f07071c;

  public static final int px1886 = 0x7f07071d;

  public static final int px1887 = 0x7f07071e;

  public static final int px1888 = 0x7f07071f;

  public static final int px1889 = 0x7f070720;

  public static final int px189 = 0x7f070721;

  public static final int px1890 = 0x7f070722;

  public static final int px1891 = 0x7f070723;

  public static final int px1892 = 0x7f070724;

  public static final int px1893 = 0x7f070725;

  public static final int px1894 = 0x7f070726;

  public static final int px1895 = 0x7f070727;

  public static final int px1896 = 0x7f070728;

  public static final int px1897 = 0x7f070729;

  public static final int px1898 = 0x7f07072a;

  public static final int px1899 = 0x7f07072b;

  /**
   * px19 starts the last run of four-digit names in this block. px19, px190 and px1900 take
   * 0x7f07072c, 0x7f07072d and 0x7f07072e in that order.
   */
  public static final int px19 = 0x7f07072c;

  public static final int px190 = 0x7f07072d;

  public static final int px1900 = 0x7f07072e;

  public static final int px1901 = 0x7f07072f;

  public static final int px1902 = 0x7f070730;

  public static final int px1903 = 0x7f070731;

  public static final int px1904 = 0x7f070732;

  public static final int px1905 = 0x7f070733;

  public static final int px1906 = 0x7f070734;

  public static final int px1907 = 0x7f070735;

  public static final int px1908 = 0x7f070736;

  public static final int px1909 = 0x7f070737;

  public static final int px191 = 0x7f070738;

  public static final int px1910 = 0x7f070739;

  public static final int px1911 = 0x7f07073a;

  public static final int px1912 = 0x7f07073b;

  public static final int px1913 = 0x7f07073c;

  public static final int px1914 = 0x7f07073d;

  public static final int px1915 = 0x7f07073e;

  public static final int px1916 = 0x7f07073f;

  public static final int px1917 = 0x7f070740;

  public static final int px1918 = 0x7f070741;

  public static final int px1919 = 0x7f070742;

  public static final int px192 = 0x7f070743;

  /**
   * px1920 is the largest suffix and the last four-digit name. After it, the string order resumes
   * with the three-digit names px193 through px199.
   */
  public static final int px1920 = 0x7f070744;

  /**
   * Worked example. After "px1920" (0x7f070744), the next name in string order is "px193", so it
   * takes 0x7f070745. The next entry, px194, takes 0x7f070746.
   */
  public static final int px193 = 0x7f070745;

  public static final int px194 = 0x7f070746;

  public static final int px195 = 0x7f070747;

  public static final int px196 = 0x7f070748;

  public static final int px197 = 0x7f070749;

  public static final int px198 = 0x7f07074a;

  public static final int px199 = 0x7f07074b;

  /**
   * The single-digit px2 is placed after px199 (0x7f07074b) and before px20 (0x7f07074d), so its
   * identifier is 0x7f07074c. This far exceeds px1's 0x7f070344, because every name that begins
   * with "px1" sorts ahead of it.
   */
  public static final int px2 = 0x7f07074c;

  /**
   * From px2 onward, no suffix has four digits, so each short name is followed only by its two-
   * and three-digit extensions. For example, px20 is followed by px200 through px209, then px21.
   */
  public static final int px20 = 0x7f07074d;

  public static final int px200 = 0x7f07074e;

  public static final int px201 = 0x7f07074f;

  public static final int px202 = 0x7f070750;

  public static final int px203 = 0x7f070751;

  public static final int px204 = 0x7f070752;

  public static final int px205 = 0x7f070753;

  public static final int px206 = 0x7f070754;

  public static final int px207 = 0x7f070755;

  public static final int px208 = 0x7f070756;

  public static final int px209 = 0x7f070757;

  public static final int px21 = 0x7f070758;

  public static final int px210 = 0x7f070759;

  public static final int px211 = 0x7f07075a;

  public static final int px212 = 0x7f07075b;

  public static final int px213 = 0x7f07075c;

  public static final int px214 = 0x7f07075d;

  public static final int px215 = 0x7f07075e;

  public static final int px216 = 0x7f07075f;

  public static final int px217 = 0x7f070760;

  public static final int px218 = 0x7f070761;

  public static final int px219 = 0x7f070762;

  public static final int px22 = 0x7f070763;

  public static final int px220 = 0x7f070764;

  public static final int px221 = 0x7f070765;

  public static final int px222 = 0x7f070766;

  public static final int px223 = 0x7f070767;

  public static final int px224 = 0x7f070768;

  public static final int px225 = 0x7f070769;

  public static final int px226 = 0x7f07076a;

  public static final int px227 = 0x7f07076b;

  public static final int px228 = 0x7f07076c;

  public static final int px229 = 0x7f07076d;

  public static final int px23 = 0x7f07076e;

  public static final int px230 = 0x7f07076f;

  public static final int px231 = 0x7f070770;

  public static final int px232 = 0x7f070771;

  public static final int px233 = 0x7f070772;

  public static final int px234 = 0x7f070773;

  public static final int px235 = 0x7f070774;

  public static final int px236 = 0x7f070775;

  public static final int px237 = 0x7f070776;

  public static final int px238 = 0x7f070777;

  public static final int px239 = 0x7f070778;

  public static final int px24 = 0x7f070779;

  public static final int px240 = 0x7f07077a;

  public static final int px241 = 0x7f07077b;

  public static final int px242 = 0x7f07077c;

  public static final int px243 = 0x7f07077d;

  public static final int px244 = 0x7f07077e;

  public static final int px245 = 0x7f07077f;

  public static final int px246 = 0x7f070780;

  public static final int px247 = 0x7f070781;

  public static final int px248 = 0x7f070782;

  public static final int px249 = 0x7f070783;

  public static final int px25 = 0x7f070784;

  public static final int px250 = 0x7f070785;

  public static final int px251 = 0x7f070786;

  public static final int px252 = 0x7f070787;

  public static final int px253 = 0x7f070788;

  public static final int px254 = 0x7f070789;

  public static final int px255 = 0x7f07078a;

  public static final int px256 = 0x7f07078b;

  public static final int px257 = 0x7f07078c;

  public static final int px258 = 0x7f07078d;

  public static final int px259 = 0x7f07078e;

  public static final int px26 = 0x7f07078f;

  public static final int px260 = 0x7f070790;

  public static final int px261 = 0x7f070791;

  public static final int px262 = 0x7f070792;

  public static final int px263 = 0x7f070793;

  public static final int px264 = 0x7f070794;

  public static final int px265 = 0x7f070795;

  public static final int px266 = 0x7f070796;

  public static final int px267 = 0x7f070797;

  public static final int px268 = 0x7f070798;

  public static final int px269 = 0x7f070799;

  public static final int px27 = 0x7f07079a;

  public static final int px270 = 0x7f07079b;

  public static final int px271 = 0x7f07079c;

  public static final int px272 = 0x7f07079d;

  public static final int px273 = 0x7f07079e;

  public static final int px274 = 0x7f07079f;

  public static final int px275 = 0x7f0707a0;

  public static final int px276 = 0x7f0707a1;

  public static final int px277 = 0x7f0707a2;

  public static final int px278 = 0x7f0707a3;

  public static final int px279 = 0x7f0707a4;

  public static final int px28 = 0x7f0707a5;

  public static final int px280 = 0x7f0707a6;

  public static final int px281 = 0x7f0707a7;

  public static final int px282 = 0x7f0707a8;

  public static final int px283 = 0x7f0707a9;

  public static final int px284 = 0x7f0707aa;

  public static final int px285 = 0x7f0707ab;

  public static final int px286 = 0x7f0707ac;

  public static final int px287 = 0x7f0707ad;

  public static final int px288 = 0x7f0707ae;

  public static final int px289 = 0x7f0707af;

  public static final int px29 = 0x7f0707b0;

  public static final int px290 = 0x7f0707b1;

  public static final int px291 = 0x7f0707b2;

  public static final int px292 = 0x7f0707b3;

  public static final int px293 = 0x7f0707b4;

  public static final int px294 = 0x7f0707b5;

  public static final int px295 = 0x7f0707b6;

  public static final int px296 = 0x7f0707b7;

  public static final int px297 = 0x7f0707b8;

  public static final int px298 = 0x7f0707b9;

  public static final int px299 = 0x7f0707ba;

  /**
   * px3 (0x7f0707bb) sits between px299 and px30 for the same string-order reason as px2.
   */
  public static final int px3 = 0x7f0707bb;

  public static final int px30 = 0x7f0707bc;

  public static final int px300 = 0x7f0707bd;

  public static final int px301 = 0x7f0707be;

  public static final int px302 = 0x7f0707bf;

  public static final int px303 = 0x7f0707c0;

  public static final int px304 = 0x7f0707c1;

  public static final int px305 = 0x7f0707c2;

  public static final int px306 = 0x7f0707c3;

  public static final int px307 = 0x7f0707c4;

  public static final int px308 = 0x7f0707c5;

  public static final int px309 = 0x7f0707c6;

  public static final int px31 = 0x7f0707c7;

  public static final int px310 = 0x7f0707c8;

  public static final int px311 = 0x7f0707c9;

  public static final int px312 = 0x7f0707ca;

  public static final int px313 = 0x7f0707cb;

  public static final int px314 = 0x7f0707cc;

  public static final int px315 = 0x7f0707cd;

  public static final int px316 = 0x7f0707ce;

  public static final int px317 = 0x7f0707cf;

  public static final int px318 = 0x7f0707d0;

  public static final int px319 = 0x7f0707d1;

  public static final int px32 = 0x7f0707d2;

  public static final int px320 = 0x7f0707d3;

  public static final int px321 = 0x7f0707d4;

  public static final int px322 = 0x7f0707d5;

  public static final int px323 = 0x7f0707d6;

  public static final int px324 = 0x7f0707d7;

  public static final int px325 = 0x7f0707d8;

  public static final int px326 = 0x7f0707d9;

  public static final int px327 = 0x7f0707da;

  public static final int px328 = 0x7f0707db;

  public static final int px329 = 0x7f0707dc;

  public static final int px33 = 0x7f0707dd;

  public static final int px330 = 0x7f0707de;

  public static final int px331 = 0x7f0707df;

  public static final int px332 = 0x7f0707e0;

  public static final int px333 = 0x7f0707e1;

  public static final int px334 = 0x7f0707e2;

  public static final int px335 = 0x7f0707e3;

  public static final int px336 = 0x7f0707e4;

  public static final int px337 = 0x7f0707e5;

  public static final int px338 = 0x7f0707e6;

  public static final int px339 = 0x7f0707e7;

  public static final int px34 = 0x7f0707e8;

  public static final int px340 = 0x7f0707e9;

  public static final int px341 = 0x7f0707ea;

  public static final int px342 = 0x7f0707eb;

  public static final int px343 = 0x7f0707ec;

  public static final int px344 = 0x7f0707ed;

  public static final int px345 = 0x7f0707ee;

  public static final int px346 = 0x7f0707ef;

  public static final int px347 = 0x7f0707f0;

  public static final int px348 = 0x7f0707f1;

  public static final int px349 = 0x7f0707f2;

  public static final int px35 = 0x7f0707f3;

  public static final int px350 = 0x7f0707f4;

  public static final int px351 = 0x7f0707f5;

  public static final int px352 = 0x7f0707f6;

  public static final int px353 = 0x7f0707f7;

  public static final int px354 = 0x7f0707f8;

  public static final int px355 = 0x7f0707f9;

  public static final int px356 = 0x7f0707fa;

  public static final int px357 = 0x7f0707fb;

  public static final int px358 = 0x7f0707fc;

  public static final int px359 = 0x7f0707fd;

  public static final int px36 = 0x7f0707fe;

  public static final int px360 = 0x7f0707ff;

  public static final int px361 = 0x7f070800;

  public static final int px362 = 0x7f070801;

  public static final int px363 = 0x7f070802;

  public static final int px364 = 0x7f070803;

  public static final int px365 = 0x7f070804;

  public static final int px366 = 0x7f070805;

  public static final int px367 = 0x7f070806;

  public static final int px368 = 0x7f070807;

  public static final int px369 = 0x7f070808;

  public static final int px37 = 0x7f070809;

  public static final int px370 = 0x7f07080a;

  public static final int px371 = 0x7f07080b;

  public static final int px372 = 0x7f07080c;

  public static final int px373 = 0x7f07080d;

  public static final int px374 = 0x7f07080e;

  public static final int px375 = 0x7f07080f;

  public static final int px376 = 0x7f070810;

  public static final int px377 = 0x7f070811;

  public static final int px378 = 0x7f070812;

  public static final int px379 = 0x7f070813;

  public static final int px38 = 0x7f070814;

  public static final int px380 = 0x7f070815;

  public static final int px381 = 0x7f070816;

  public static final int px382 = 0x7f070817;

  public static final int px383 = 0x7f070818;

  public static final int px384 = 0x7f070819;

  public static final int px385 = 0x7f07081a;

  public static final int px386 = 0x7f07081b;

  public static final int px387 = 0x7f07081c;

  public static final int px388 = 0x7f07081d;

  public static final int px389 = 0x7f07081e;

  public static final int px39 = 0x7f07081f;

  public static final int px390 = 0x7f070820;

  public static final int px391 = 0x7f070821;

  public static final int px392 = 0x7f070822;

  public static final int px393 = 0x7f070823;

  public static final int px394 = 0x7f070824;

  public static final int px395 = 0x7f070825;

  public static final int px396 = 0x7f070826;

  public static final int px397 = 0x7f070827;

  public static final int px398 = 0x7f070828;

  public static final int px399 = 0x7f070829;

  /**
   * px4 comes after px399 (0x7f070829) and takes 0x7f07082a.
   */
  public static final int px4 = 0x7f07082a;

  public static final int px40 = 0x7f07082b;

  public static final int px400 = 0x7f07082c;

  public static final int px401 = 0x7f07082d;

  public static final int px402 = 0x7f07082e;

  public static final int px403 = 0x7f07082f;

  public static final int px404 = 0x7f070830;

  public static final int px405 = 0x7f070831;

  public static final int px406 = 0x7f070832;

  public static final int px407 = 0x7f070833;

  public static final int px408 = 0x7f070834;

  public static final int px409 = 0x7f070835;

  public static final int px41 = 0x7f070836;

  public static final int px410 = 0x7f070837;

  public static final int px411 = 0x7f070838;

  public static final int px412 = 0x7f070839;

  public static final int px413 = 0x7f07083a;

  public static final int px414 = 0x7f07083b;

  public static final int px415 = 0x7f07083c;

  public static final int px416 = 0x7f07083d;

  public static final int px417 = 0x7f07083e;

  public static final int px418 = 0x7f07083f;

  public static final int px419 = 0x7f070840;

  public static final int px42 = 0x7f070841;

  public static final int px420 = 0x7f070842;

  public static final int px421 = 0x7f070843;

  public static final int px422 = 0x7f070844;

  public static final int px423 = 0x7f070845;

  public static final int px424 = 0x7f070846;

  public static final int px425 = 0x7f070847;

  public static final int px426 = 0x7f070848;

  public static final int px427 = 0x7f070849;

  public static final int px428 = 0x7f07084a;

  public static final int px429 = 0x7f07084b;

  public static final int px43 = 0x7f07084c;

  public static final int px430 = 0x7f07084d;

  public static final int px431 = 0x7f07084e;

  public static final int px432 = 0x7f07084f;

  public static final int px433 = 0x7f070850;

  public static final int px434 = 0x7f070851;

  public static final int px435 = 0x7f070852;

  public static final int px436 = 0x7f070853;

  public static final int px437 = 0x7f070854;

  public static final int px438 = 0x7f070855;

  public static final int px439 = 0x7f070856;

  public static final int px44 = 0x7f070857;

  public static final int px440 = 0x7f070858;

  public static final int px441 = 0x7f070859;

  public static final int px442 = 0x7f07085a;

  public static final int px443 = 0x7f07085b;

  public static final int px444 = 0x7f07085c;

  public static final int px445 = 0x7f07085d;

  public static final int px446 = 0x7f07085e;

  public static final int px447 = 0x7f07085f;

  public static final int px448 = 0x7f070860;

  public static final int px449 = 0x7f070861;

  public static final int px45 = 0x7f070862;

  public static final int px450 = 0x7f070863;

  public static final int px451 = 0x7f070864;

  public static final int px452 = 0x7f070865;

  public static final int px453 = 0x7f070866;

  public static final int px454 = 0x7f070867;

  public static final int px455 = 0x7f070868;

  public static final int px456 = 0x7f070869;

  public static final int px457 = 0x7f07086a;

  public static final int px458 = 0x7f07086b;

  public static final int px459 = 0x7f07086c;

  public static final int px46 = 0x7f07086d;

  public static final int px460 = 0x7f07086e;

  public static final int px461 = 0x7f07086f;

  public static final int px462 = 0x7f070870;

  public static final int px463 = 0x7f070871;

  public static final int px464 = 0x7f070872;

  public static final int px465 = 0x7f070873;

  public static final int px466 = 0x7f070874;

  public static final int px467 = 0x7f070875;

  public static final int px468 = 0x7f070876;

  public static final int px469 = 0x7f070877;

  public static final int px47 = 0x7f070878;

  public static final int px470 = 0x7f070879;

  public static final int px471 = 0x7f07087a;

  public static final int px472 = 0x7f07087b;

  public static final int px473 = 0x7f07087c;

  public static final int px474 = 0x7f07087d;

  public static final int px475 = 0x7f07087e;

  public static final int px476 = 0x7f07087f;

  public static final int px477 = 0x7f070880;

  public static final int px478 = 0x7f070881;

  public static final int px479 = 0x7f070882;

  public static final int px48 = 0x7f070883;

  public static final int px480 = 0x7f070884;

  public static final int px481 = 0x7f070885;

  public static final int px482 = 0x7f070886;

  public static final int px483 = 0x7f070887;

  public static final int px484 = 0x7f070888;

  public static final int px485 = 0x7f070889;

  public static final int px486 = 0x7f07088a;

  public static final int px487 = 0x7f07088b;

  public static final int px488 = 0x7f07088c;

  public static final int px489 = 0x7f07088d;

  public static final int px49 = 0x7f07088e;

  public static final int px490 = 0x7f07088f;

  public static final int px491 = 0x7f070890;

  public static final int px492 = 0x7f070891;

  public static final int px493 = 0x7f070892;

  public static final int px494 = 0x7f070893;

  public static final int px495 = 0x7f070894;

  public static final int px496 = 0x7f070895;

  public static final int px497 = 0x7f070896;

  public static final int px498 = 0x7f070897;

  public static final int px499 = 0x7f070898;

  /**
   * px5 takes 0x7f070899, right after px499 at 0x7f070898.
   */
  public static final int px5 = 0x7f070899;

  public static final int px50 = 0x7f07089a;

  public static final int px500 = 0x7f07089b;

  public static final int px501 = 0x7f07089c;

  public static final int px502 = 0x7f07089d;

  public static final int px503 = 0x7f07089e;

  public static final int px504 = 0x7f07089f;

  public static final int px505 = 0x7f0708a0;

  public static final int px506 = 0x7f0708a1;

  public static final int px507 = 0x7f0708a2;

  public static final int px508 = 0x7f0708a3;

  public static final int px509 = 0x7f0708a4;

  public static final int px51 = 0x7f0708a5;

  public static final int px510 = 0x7f0708a6;

  public static final int px511 = 0x7f0708a7;

  public static final int px512 = 0x7f0708a8;

  public static final int px513 = 0x7f0708a9;

  public static final int px514 = 0x7f0708aa;

  public static final int px515 = 0x7f0708ab;

  public static final int px516 = 0x7f0708ac;

  public static final int px517 = 0x7f0708ad;

  public static final int px518 = 0x7f0708ae;

  public static final int px519 = 0x7f0708af;

  public static final int px52 = 0x7f0708b0;

  public static final int px520 = 0x7f0708b1;

  public static final int px521 = 0x7f0708b2;

  public static final int px522 = 0x7f0708b3;

  public static final int px523 = 0x7f0708b4;

  public static final int px524 = 0x7f0708b5;

  public static final int px525 = 0x7f0708b6;

  public static final int px526 = 0x7f0708b7;

  public static final int px527 = 0x7f0708b8;

  public static final int px528 = 0x7f0708b9;

  public static final int px529 = 0x7f0708ba;

  public static final int px53 = 0x7f0708bb;

  public static final int px530 = 0x7f0708bc;

  public static final int px531 = 0x7f0708bd;

  public static final int px532 = 0x7f0708be;

  public static final int px533 = 0x7f0708bf;

  public static final int px534 = 0x7f0708c0;

  public static final int px535 = 0x7f0708c1;

  public static final int px536 = 0x7f0708c2;

  public static final int px537 = 0x7f0708c3;

  public static final int px538 = 0x7f0708c4;

  public static final int px539 = 0x7f0708c5;

  public static final int px54 = 0x7f0708c6;

  public static final int px540 = 0x7f0708c7;

  public static final int px541 = 0x7f0708c8;

  public static final int px542 = 0x7f0708c9;

  public static final int px543 = 0x7f0708ca;

  public static final int px544 = 0x7f0708cb;

  public static final int px545 = 0x7f0708cc;

  public static final int px546 = 0x7f0708cd;

  public static final int px547 = 0x7f0708ce;

  public static final int px548 = 0x7f0708cf;

  public static final int px549 = 0x7f0708d0;

  public static final int px55 = 0x7f0708d1;

  public static final int px550 = 0x7f0708d2;

  public static final int px551 = 0x7f0708d3;

  public static final int px552 = 0x7f0708d4;

  public static final int px553 = 0x7f0708d5;

  public static final int px554 = 0x7f0708d6;

  public static final int px555 = 0x7f0708d7;

  public static final int px556 = 0x7f0708d8;

  public static final int px557 = 0x7f0708d9;

  public static final int px558 = 0x7f0708da;

  public static final int px559 = 0x7f0708db;

  public static final int px56 = 0x7f0708dc;

  public static final int px560 = 0x7f0708dd;

  public static final int px561 = 0x7f0708de;

  public static final int px562 = 0x7f0708df;

  public static final int px563 = 0x7f0708e0;

  public static final int px564 = 0x7f0708e1;

  public static final int px565 = 0x7f0708e2;

  public static final int px566 = 0x7f0708e3;

  public static final int px567 = 0x7f0708e4;

  public static final int px568 = 0x7f0708e5;

  public static final int px569 = 0x7f0708e6;

  public static final int px57 = 0x7f0708e7;

  public static final int px570 = 0x7f0708e8;

  public static final int px571 = 0x7f0708e9;

  public static final int px572 = 0x7f0708ea;

  public static final int px573 = 0x7f0708eb;

  public static final int px574 = 0x7f0708ec;

  public static final int px575 = 0x7f0708ed;

  public static final int px576 = 0x7f0708ee;

  public static final int px577 = 0x7f0708ef;

  public static final int px578 = 0x7f0708f0;

  public static final int px579 = 0x7f0708f1;

  public static final int px58 = 0x7f0708f2;

  public static final int px580 = 0x7f0708f3;

  public static final int px581 = 0x7f0708f4;

  public static final int px582 = 0x7f0708f5;

  public static final int px583 = 0x7f0708f6;

  public static final int px584 = 0x7f0708f7;

  public static final int px585 = 0x7f0708f8;

  public static final int px586 = 0x7f0708f9;

  public static final int px587 = 0x7f0708fa;

  public static final int px588 = 0x7f0708fb;

  public static final int px589 = 0x7f0708fc;

  public static final int px59 = 0x7f0708fd;

  public static final int px590 = 0x7f0708fe;

  public static final int px591 = 0x7f0708ff;

  public static final int px592 = 0x7f070900;

  public static final int px593 = 0x7f070901;

  public static final int px594 = 0x7f070902;

  public static final int px595 = 0x7f070903;

  public static final int px596 = 0x7f070904;

  public static final int px597 = 0x7f070905;

  public static final int px598 = 0x7f070906;

  public static final int px599 = 0x7f070907;

  /**
   * px6 follows px599 (0x7f070907) and takes 0x7f070908.
   */
  public static final int px6 = 0x7f070908;

  public static final int px60 = 0x7f070909;

  public static final int px600 = 0x7f07090a;

  public static final int px601 = 0x7f07090b;

  public static final int px602 = 0x7f07090c;

  public static final int px603 = 0x7f07090d;

  public static final int px604 = 0x7f07090e;

  public static final int px605 = 0x7f07090f;

  public static final int px606 = 0x7f070910;

  public static final int px607 = 0x7f070911;

  public static final int px608 = 0x7f070912;

  public static final int px609 = 0x7f070913;

  public static final int px61 = 0x7f070914;

  public static final int px610 = 0x7f070915;

  public static final int px611 = 0x7f070916;

  public static final int px612 = 0x7f070917;

  public static final int px613 = 0x7f070918;

  public static final int px614 = 0x7f070919;

  public static final int px615 = 0x7f07091a;

  public static final int px616 = 0x7f07091b;

  public static final int px617 = 0x7f07091c;

  public static final int px618 = 0x7f07091d;

  public static final int px619 = 0x7f07091e;

  public static final int px62 = 0x7f07091f;

  public static final int px620 = 0x7f070920;

  public static final int px621 = 0x7f070921;

  public static final int px622 = 0x7f070922;

  public static final int px623 = 0x7f070923;

  public static final int px624 = 0x7f070924;

  public static final int px625 = 0x7f070925;

  public static final int px626 = 0x7f070926;

  public static final int px627 = 0x7f070927;

  public static final int px628 = 0x7f070928;

  public static final int px629 = 0x7f070929;

  public static final int px63 = 0x7f07092a;

  public static final int px630 = 0x7f07092b;

  public static final int px631 = 0x7f07092c;

  public static final int px632 = 0x7f07092d;

  public static final int px633 = 0x7f07092e;

  public static final int px634 = 0x7f07092f;

  public static final int px635 = 0x7f070930;

  public static final int px636 = 0x7f070931;

  public static final int px637 = 0x7f070932;

  public static final int px638 = 0x7f070933;

  public static final int px639 = 0x7f070934;

  public static final int px64 = 0x7f070935;

  public static final int px640 = 0x7f070936;

  public static final int px641 = 0x7f070937;

  public static final int px642 = 0x7f070938;

  public static final int px643 = 0x7f070939;

  public static final int px644 = 0x7f07093a;

  public static final int px645 = 0x7f07093b;

  public static final int px646 = 0x7f07093c;

  public static final int px647 = 0x7f07093d;

  public static final int px648 = 0x7f07093e;

  public static final int px649 = 0x7f07093f;

  public static final int px65 = 0x7f070940;

  public static final int px650 = 0x7f070941;

  public static final int px651 = 0x7f070942;

  public static final int px652 = 0x7f070943;

  public static final int px653 = 0x7f070944;

  public static final int px654 = 0x7f070945;

  public static final int px655 = 0x7f070946;

  public static final int px656 = 0x7f070947;

  public static final int px657 = 0x7f070948;

  public static final int px658 = 0x7f070949;

  public static final int px659 = 0x7f07094a;

  public static final int px66 = 0x7f07094b;

  public static final int px660 = 0x7f07094c;

  public static final int px661 = 0x7f07094d;

  public static final int px662 = 0x7f07094e;

  public static final int px663 = 0x7f07094f;

  public static final int px664 = 0x7f070950;

  public static final int px665 = 0x7f070951;

  public static final int px666 = 0x7f070952;

  public static final int px667 = 0x7f070953;

  public static final int px668 = 0x7f070954;

  public static final int px669 = 0x7f070955;

  public static final int px67 = 0x7f070956;

  public static final int px670 = 0x7f070957;

  public static final int px671 = 0x7f070958;

  public static final int px672 = 0x7f070959;

  public static final int px673 = 0x7f07095a;

  public static final int px674 = 0x7f07095b;

  public static final int px675 = 0x7f07095c;

  public static final int px676 = 0x7f07095d;

  public static final int px677 = 0x7f07095e;

  public static final int px678 = 0x7f07095f;

  public static final int px679 = 0x7f070960;

  public static final int px68 = 0x7f070961;

  public static final int px680 = 0x7f070962;

  public static final int px681 = 0x7f070963;

  public static final int px682 = 0x7f070964;

  public static final int px683 = 0x7f070965;

  public static final int px684 = 0x7f070966;

  public static final int px685 = 0x7f070967;

  public static final int px686 = 0x7f070968;

  public static final int px687 = 0x7f070969;

  public static final int px688 = 0x7f07096a;

  public static final int px689 = 0x7f07096b;

  public static final int px69 = 0x7f07096c;

  public static final int px690 = 0x7f07096d;

  public static final int px691 = 0x7f07096e;

  public static final int px692 = 0x7f07096f;

  public static final int px693 = 0x7f070970;

  public static final int px694 = 0x7f070971;

  public static final int px695 = 0x7f070972;

  public static final int px696 = 0x7f070973;

  public static final int px697 = 0x7f070974;

  public static final int px698 = 0x7f070975;

  public static final int px699 = 0x7f070976;

  /**
   * px7 follows px699 (0x7f070976) and takes 0x7f070977.
   */
  public static final int px7 = 0x7f070977;

  public static final int px70 = 0x7f070978;

  public static final int px700 = 0x7f070979;

  public static final int px701 = 0x7f07097a;

  public static final int px702 = 0x7f07097b;

  public static final int px703 = 0x7f07097c;

  public static final int px704 = 0x7f07097d;

  public static final int px705 = 0x7f07097e;

  public static final int px706 = 0x7f07097f;

  public static final int px707 = 0x7f070980;

  public static final int px708 = 0x7f070981;

  public static final int px709 = 0x7f070982;

  public static final int px71 = 0x7f070983;

  public static final int px710 = 0x7f070984;

  public static final int px711 = 0x7f070985;

  public static final int px712 = 0x7f070986;

  public static final int px713 = 0x7f070987;

  public static final int px714 = 0x7f070988;

  public static final int px715 = 0x7f070989;

  public static final int px716 = 0x7f07098a;

  public static final int px717 = 0x7f07098b;

  public static final int px718 = 0x7f07098c;

  public static final int px719 = 0x7f07098d;

  public static final int px72 = 0x7f07098e;

  public static final int px720 = 0x7f07098f;

  public static final int px721 = 0x7f070990;

  public static final int px722 = 0x7f070991;

  public static final int px723 = 0x7f070992;

  public static final int px724 = 0x7f070993;

  public static final int px725 = 0x7f070994;

  public static final int px726 = 0x7f070995;

  public static final int px727 = 0x7f070996;

  public static final int px728 = 0x7f070997;

  public static final int px729 = 0x7f070998;

  public static final int px73 = 0x7f070999;

  public static final int px730 = 0x7f07099a;

  public static final int px731 = 0x7f07099b;

  public static final int px732 = 0x7f07099c;

  public static final int px733 = 0x7f07099d;

  public static final int px734 = 0x7f07099e;

  public static final int px735 = 0x7f07099f;

  public static final int px736 = 0x7f0709a0;

  public static final int px737 = 0x7f0709a1;

  public static final int px738 = 0x7f0709a2;

  public static final int px739 = 0x7f0709a3;

  public static final int px74 = 0x7f0709a4;

  public static final int px740 = 0x7f0709a5;

  public static final int px741 = 0x7f0709a6;

  public static final int px742 = 0x7f0709a7;

  public static final int px743 = 0x7f0709a8;

  public static final int px744 = 0x7f0709a9;

  public static final int px745 = 0x7f0709aa;

  public static final int px746 = 0x7f0709ab;

  public static final int px747 = 0x7f0709ac;

  public static final int px748 = 0x7f0709ad;

  public static final int px749 = 0x7f0709ae;

  public static final int px75 = 0x7f0709af;

  public static final int px750 = 0x7f0709b0;

  public static final int px751 = 0x7f0709b1;

  public static final int px752 = 0x7f0709b2;

  public static final int px753 = 0x7f0709b3;

  public static final int px754 = 0x7f0709b4;

  public static final int px755 = 0x7f0709b5;

  public static final int px756 = 0x7f0709b6;

  public static final int px757 = 0x7f0709b7;

  public static final int px758 = 0x7f0709b8;

  public static final int px759 = 0x7f0709b9;

  public static final int px76 = 0x7f0709ba;

  public static final int px760 = 0x7f0709bb;

  public static final int px761 = 0x7f0709bc;

  public static final int px762 = 0x7f0709bd;

  public static final int px763 = 0x7f0709be;

  public static final int px764 = 0x7f0709bf;

  public static final int px765 = 0x7f0709c0;

  public static final int px766 = 0x7f0709c1;

  public static final int px767 = 0x7f0709c2;

  public static final int px768 = 0x7f0709c3;

  public static final int px769 = 0x7f0709c4;

  public static final int px77 = 0x7f0709c5;

  public static final int px770 = 0x7f0709c6;

  public static final int px771 = 0x7f0709c7;

  public static final int px772 = 0x7f0709c8;

  public static final int px773 = 0x7f0709c9;

  public static final int px774 = 0x7f0709ca;

  public static final int px775 = 0x7f0709cb;

  public static final int px776 = 0x7f0709cc;

  public static final int px777 = 0x7f0709cd;

  public static final int px778 = 0x7f0709ce;

  public static final int px779 = 0x7f0709cf;

  public static final int px78 = 0x7f0709d0;

  public static final int px780 = 0x7f0709d1;

  public static final int px781 = 0x7f0709d2;

  public static final int px782 = 0x7f0709d3;

  public static final int px783 = 0x7f0709d4;

  public static final int px784 = 0x7f0709d5;

  public static final int px785 = 0x7f0709d6;

  public static final int px786 = 0x7f0709d7;

  public static final int px787 = 0x7f0709d8;

  public static final int px788 = 0x7f0709d9;

  public static final int px789 = 0x7f0709da;

  public static final int px79 = 0x7f0709db;

  public static final int px790 = 0x7f0709dc;

  public static final int px791 = 0x7f0709dd;

  public static final int px792 = 0x7f0709de;

  public static final int px793 = 0x7f0709df;

  public static final int px794 = 0x7f0709e0;

  public static final int px795 = 0x7f0709e1;

  public static final int px796 = 0x7f0709e2;

  public static final int px797 = 0x7f0709e3;

  public static final int px798 = 0x7f0709e4;

  public static final int px799 = 0x7f0709e5;

  /**
   * px8 follows px799 (0x7f0709e5) and takes 0x7f0709e6.
   */
  public static final int px8 = 0x7f0709e6;

  public static final int px80 = 0x7f0709e7;

  public static final int px800 = 0x7f0709e8;

  public static final int px801 = 0x7f0709e9;

  public static final int px802 = 0x7f0709ea;

  public static final int px803 = 0x7f0709eb;

  public static final int px804 = 0x7f0709ec;

  public static final int px805 = 0x7f0709ed;

  public static final int px806 = 0x7f0709ee;

  public static final int px807 = 0x7f0709ef;

  public static final int px808 = 0x7f0709f0;

  public static final int px809 = 0x7f0709f1;

  public static final int px81 = 0x7f0709f2;

  public static final int px810 = 0x7f0709f3;

  public static final int px811 = 0x7f0709f4;

  public static final int px812 = 0x7f0709f5;

  public static final int px813 = 0x7f0709f6;

  public static final int px814 = 0x7f0709f7;

  public static final int px815 = 0x7f0709f8;

  public static final int px816 = 0x7f0709f9;

  public static final int px817 = 0x7f0709fa;

  public static final int px818 = 0x7f0709fb;

  public static final int px819 = 0x7f0709fc;

  public static final int px82 = 0x7f0709fd;

  public static final int px820 = 0x7f0709fe;

  public static final int px821 = 0x7f0709ff;

  public static final int px822 = 0x7f070a00;

  public static final int px823 = 0x7f070a01;

  public static final int px824 = 0x7f070a02;

  public static final int px825 = 0x7f070a03;

  public static final int px826 = 0x7f070a04;

  public static final int px827 = 0x7f070a05;

  public static final int px828 = 0x7f070a06;

  public static final int px829 = 0x7f070a07;

  public static final int px83 = 0x7f070a08;

  public static final int px830 = 0x7f070a09;

  public static final int px831 = 0x7f070a0a;

  public static final int px832 = 0x7f070a0b;

  public static final int px833 = 0x7f070a0c;

  public static final int px834 = 0x7f070a0d;

  public static final int px835 = 0x7f070a0e;

  public static final int px836 = 0x7f070a0f;

  public static final int px837 = 0x7f070a10;

  public static final int px838 = 0x7f070a11;

  public static final int px839 = 0x7f070a12;

  public static final int px84 = 0x7f070a13;

  public static final int px840 = 0x7f070a14;

  public static final int px841 = 0x7f070a15;

  public static final int px842 = 0x7f070a16;

  public static final int px843 = 0x7f070a17;

  public static final int px844 = 0x7f070a18;

  public static final int px845 = 0x7f070a19;

  public static final int px846 = 0x7f070a1a;

  public static final int px847 = 0x7f070a1b;

  public static final int px848 = 0x7f070a1c;

  public static final int px849 = 0x7f070a1d;

  public static final int px85 = 0x7f070a1e;

  public static final int px850 = 0x7f070a1f;

  public static final int px851 = 0x7f070a20;

  public static final int px852 = 0x7f070a21;

  public static final int px853 = 0x7f070a22;

  public static final int px854 = 0x7f070a23;

  public static final int px855 = 0x7f070a24;

  public static final int px856 = 0x7f070a25;

  public static final int px857 = 0x7f070a26;

  public static final int px858 = 0x7f070a27;

  public static final int px859 = 0x7f070a28;

  public static final int px86 = 0x7f070a29;

  public static final int px860 = 0x7f070a2a;

  public static final int px861 = 0x7f070a2b;

  public static final int px862 = 0x7f070a2c;

  public static final int px863 = 0x7f070a2d;

  public static final int px864 = 0x7f070a2e;

  public static final int px865 = 0x7f070a2f;

  public static final int px866 = 0x7f070a30;

  public static final int px867 = 0x7f070a31;

  public static final int px868 = 0x7f070a32;

  public static final int px869 = 0x7f070a33;

  public static final int px87 = 0x7f070a34;

  public static final int px870 = 0x7f070a35;

  public static final int px871 = 0x7f070a36;

  public static final int px872 = 0x7f070a37;

  public static final int px873 = 0x7f070a38;

  public static final int px874 = 0x7f070a39;

  public static final int px875 = 0x7f070a3a;

  public static final int px876 = 0x7f070a3b;

  public static final int px877 = 0x7f070a3c;

  public static final int px878 = 0x7f070a3d;

  public static final int px879 = 0x7f070a3e;

  public static final int px88 = 0x7f070a3f;

  public static final int px880 = 0x7f070a40;

  public static final int px881 = 0x7f070a41;

  public static final int px882 = 0x7f070a42;

  public static final int px883 = 0x7f070a43;

  public static final int px884 = 0x7f070a44;

  public static final int px885 = 0x7f070a45;

  public static final int px886 = 0x7f070a46;

  public static final int px887 = 0x7f070a47;

  public static final int px888 = 0x7f070a48;

  public static final int px889 = 0x7f070a49;

  public static final int px89 = 0x7f070a4a;

  public static final int px890 = 0x7f070a4b;

  public static final int px891 = 0x7f070a4c;

  public static final int px892 = 0x7f070a4d;

  public static final int px893 = 0x7f070a4e;

  public static final int px894 = 0x7f070a4f;

  public static final int px895 = 0x7f070a50;

  public static final int px896 = 0x7f070a51;

  public static final int px897 = 0x7f070a52;

  public static final int px898 = 0x7f070a53;

  public static final int px899 = 0x7f070a54;

  /**
   * px9 follows px899 (0x7f070a54) and takes 0x7f070a55. It is the last single-digit name, and its
   * run of px90 through px999 closes the px block.
   */
  public static final int px9 = 0x7f070a55;

  public static final int px90 = 0x7f070a56;

  public static final int px900 = 0x7f070a57;

  public static final int px901 = 0x7f070a58;

  public static final int px902 = 0x7f070a59;

  public static final int px903 = 0x7f070a5a;

  public static final int px904 = 0x7f070a5b;

  public static final int px905 = 0x7f070a5c;

  public static final int px906 = 0x7f070a5d;

  public static final int px907 = 0x7f070a5e;

  public static final int px908 = 0x7f070a5f;

  public static final int px909 = 0x7f070a60;

  public static final int px91 = 0x7f070a61;

  public static final int px910 = 0x7f070a62;

  public static final int px911 = 0x7f070a63;

  public static final int px912 = 0x7f070a64;

  public static final int px913 = 0x7f070a65;

  public static final int px914 = 0x7f070a66;

  public static final int px915 = 0x7f070a67;

  public static final int px916 = 0x7f070a68;

  public static final int px917 = 0x7f070a69;

  public static final int px918 = 0x7f070a6a;

  public static final int px919 = 0x7f070a6b;

  public static final int px92 = 0x7f070a6c;

  public static final int px920 = 0x7f070a6d;

  public static final int px921 = 0x7f070a6e;

  public static final int px922 = 0x7f070a6f;

  public static final int px923 = 0x7f070a70;

  public static final int px924 = 0x7f070a71;

  public static final int px925 = 0x7f070a72;

  public static final int px926 = 0x7f070a73;

  public static final int px927 = 0x7f070a74;

  public static final int px928 = 0x7f070a75;

  public static final int px929 = 0x7f070a76;

  public static final int px93 = 0x7f070a77;

  public static final int px930 = 0x7f070a78;

  public static final int px931 = 0x7f070a79;

  public static final int px932 = 0x7f070a7a;

  public static final int px933 = 0x7f070a7b;

  public static final int px934 = 0x7f070a7c;

  public static final int px935 = 0x7f070a7d;

  public static final int px936 = 0x7f070a7e;

  public static final int px937 = 0x7f070a7f;

  public static final int px938 = 0x7f070a80;

  public static final int px939 = 0x7f070a81;

  public static final int px94 = 0x7f070a82;

  public static final int px940 = 0x7f070a83;

  public static final int px941 = 0x7f070a84;

  public static final int px942 = 0x7f070a85;

  public static final int px943 = 0x7f070a86;

  public static final int px944 = 0x7f070a87;

  public static final int px945 = 0x7f070a88;

  public static final int px946 = 0x7f070a89;

  public static final int px947 = 0x7f070a8a;

  public static final int px948 = 0x7f070a8b;

  public static final int px949 = 0x7f070a8c;

  public static final int px95 = 0x7f070a8d;

  public static final int px950 = 0x7f070a8e;

  public static final int px951 = 0x7f070a8f;

  public static final int px952 = 0x7f070a90;

  public static final int px953 = 0x7f070a91;

  public static final int px954 = 0x7f070a92;

  public static final int px955 = 0x7f070a93;

  public static final int px956 = 0x7f070a94;

  public static final int px957 = 0x7f070a95;

  public static final int px958 = 0x7f070a96;

  public static final int px959 = 0x7f070a97;

  public static final int px96 = 0x7f070a98;

  public static final int px960 = 0x7f070a99;

  public static final int px961 = 0x7f070a9a;

  public static final int px962 = 0x7f070a9b;

  public static final int px963 = 0x7f070a9c;

  public static final int px964 = 0x7f070a9d;

  public static final int px965 = 0x7f070a9e;

  public static final int px966 = 0x7f070a9f;

  public static final int px967 = 0x7f070aa0;

  public static final int px968 = 0x7f070aa1;

  public static final int px969 = 0x7f070aa2;

  public static final int px97 = 0x7f070aa3;

  public static final int px970 = 0x7f070aa4;

  public static final int px971 = 0x7f070aa5;

  public static final int px972 = 0x7f070aa6;

  public static final int px973 = 0x7f070aa7;

  public static final int px974 = 0x7f070aa8;

  public static final int px975 = 0x7f070aa9;

  public static final int px976 = 0x7f070aaa;

  public static final int px977 = 0x7f070aab;

  public static final int px978 = 0x7f070aac;

  public static final int px979 = 0x7f070aad;

  public static final int px98 = 0x7f070aae;

  public static final int px980 = 0x7f070aaf;

  public static final int px981 = 0x7f070ab0;

  public static final int px982 = 0x7f070ab1;

  public static final int px983 = 0x7f070ab2;

  public static final int px984 = 0x7f070ab3;

  public static final int px985 = 0x7f070ab4;

  public static final int px986 = 0x7f070ab5;

  public static final int px987 = 0x7f070ab6;

  public static final int px988 = 0x7f070ab7;

  public static final int px989 = 0x7f070ab8;

  public static final int px99 = 0x7f070ab9;

  public static final int px990 = 0x7f070aba;

  public static final int px991 = 0x7f070abb;

  public static final int px992 = 0x7f070abc;

  public static final int px993 = 0x7f070abd;

  public static final int px994 = 0x7f070abe;

  public static final int px995 = 0x7f070abf;

  public static final int px996 = 0x7f070ac0;

  public static final int px997 = 0x7f070ac1;

  public static final int px998 = 0x7f070ac2;

  /**
   * px999 holds 0x7f070ac3, the highest px identifier. Subtracting px1's 0x7f070344 gives 0x77f,
   * or 1919, which confirms the 1920 consecutive entries.
   */
  public static final int px999 = 0x7f070ac3;

  /**
   * screen_width comes after all px entries both in string order ("s" after "p") and by value. It
   * takes 0x7f070ac4, one past px999, and is the highest identifier in the class.
   */
  public static final int screen_width = 0x7f070ac4;

  /**
   * The empty private constructor keeps callers from creating instances. Every member is static,
   * so an instance would carry no state.
   */
  private R$dimen() {}
}
