/*
 * Builds the Russian text for the game's armor sets, class weapons, gem items, gem blocks and
 * altar screen, all in one chained CustomLangBuilder call. buildLocalization first prepares shared
 * tooltip headers and per-item skill texts as local strings. It then passes each string to the
 * builder, next to the registered item or block it belongs to. The chain starts at newLang and
 * ends at generate with Language.RU, and each entry is added in chain order. Several texts keep %s
 * placeholders, so whatever formats them must supply one argument per placeholder.
 */
package ru.rennovik.immortal.datagen.generators;

import java.util.List;

import ru.rennovik.immortal.blocks.RegisterManagerBlocks;
import ru.rennovik.immortal.datagen.providers.CustomLangBuilder;
import ru.rennovik.immortal.item.RegisterManagerItems;

/**
 * Has no fields beyond the constant, and every call to buildLocalization starts a new chain with
 * newLang, so an instance can be created and used at any time.
 */
public class ModLangGenerator {
    /**
     * Goes in the first skill slot of items whose only skill text sits in the second slot. The
     * same literal is also registered under tooltip.none_skill near the end of the chain, so
     * editing one copy leaves the other unchanged.
     */
    public static final String NONE_SKILL = "§cНет способности";

    public void buildLocalization() {
        // Each common header has the same shape: a bracketed title line, then §7§m followed by
        // spaces, which draws a struck-through gray run used as a divider, then two newlines that
        // leave a blank line before the body text.
        String commonArmorHelmetDescription = "§f[Броня | Шлем]\n§7§m                                 \n\n";
        // The four armor headers differ only in the bracketed slot name. They are registered under
        // the helmet, chestplate, leggings and boots tooltip keys, in that order.
        String commonArmorChestplateDescription = "§f[Броня | Нагрудник]\n§7§m                                 \n\n";
        String commonArmorLeggingsDescription = "§f[Броня | Поножи]\n§7§m                                 \n\n";
        String commonArmorBootsDescription = "§f[Броня | Ботинки]\n§7§m                                 \n\n";

        // In this text block, indentation shared by all lines is stripped, and the closing
        // delimiter on its own line leaves a trailing newline. The set lists three abilities
        // separated by blank lines. The single %s after the hourglass is the cooldown in seconds,
        // so a formatter must pass exactly one argument.
        String skillDarkOrdenInquisitorArmor = """
                §cЛидер ордена §f| Пассивно при полном комплекте брони
                §7Когда на игроке есть эффект §4дурного знамения§7,
                §7то все разбойники нейтральны к игроку.
                
                §cИзгой §f| Пассивно
                §7Крестьяне с вами больше не торгуются
                
                §cСила заклинателя §f| Пассивно при полном комплекте брони
                §7В вашу броню встроен тотем бессмертия.
                §7После срабатывания этой способности,
                §7умение уходит на перезарядку.
                §e⌛ %s секунд
                """;

        // The %s holds the shield interval in seconds. The two-shield limit and the cost of 60
        // mana per shield are literal text, not placeholders.
        String skillElderWizard = """
                §cТайное знание §f| Пассивно при полном комплекте брони
                §7Каждые %s секунд вокруг вас появляется
                §7щит, который блокирует урон от атаки ближнего боя.
                §7Максимально можно получить два щита. Каждый щит
                §7требует §a60 §7маны
                """;

        // Contains no placeholder, so it needs no format arguments, unlike the elder wizard and
        // mechanical messenger set texts.
        String skillEngineer = """
                §cГениальный изобретатель §f| Пассивно при полном комплекте брони
                §7В небольшом радиусе от вас, каждые несколько секунд
                §7появляются шестеренки, если их подобрать, то вы
                §7получите эффект поглощения.
                """;

        // One %s, filled with the number of seconds between barrier charges.
        String skillMechanicalMessenger = """
                §cБарьер §f| Пассивно при полном комплекте брони
                §7Каждые %s секунд вы полностью блокируете
                §7любой урон, но только один раз.
                """;

        // No placeholder: the one-minute interval and the limit of three spirits are written into
        // the text itself.
        String skillElementalist = """
                §cПризыв духа §f| Пассивно при полном комплекте брони
                §7Каждую минуту рядом с вами появляется
                §7дух одной из трех стихий, который атакует
                §7любого враждебного моба. Одновременно рядом с вами
                §7может находится до трех духов.
                """;

        // Used as the first skill text of the unholy knight set. That is the only armor set in the
        // chain whose first slot is not NONE_SKILL.
        String commonSkillUnholyKnightArmor = """
                §cУстрашающий §f| Пассивно при полном комплекте брони
                §7Эндермены становятся к вам нейтральны.
                
                §cПроклятая броня §f| Пассивно
                §7Можно надеть только если на вас Кольцо
                §7Семи проклятий
                """;

        // The blank first line makes the text block begin with a newline, so the rendered text
        // opens with an empty line. The 60-second cooldown is literal rather than a %s.
        String rareSkillUnholyKnight = """

                §cВосхождение тьмы §f| Пассивно при полном комплекте брони
                §7Когда вы получаете урон, то вокруг вас появляется
                §7область тьмы в которой враги получают эффект
                §7§cиссушения§7 и §cзамедления
                §e⌛ 60 секунд
                """;

        // Header for one-handed weapons, registered under
        // tooltip.description.common.one_hand_weapon. It keeps the same divider layout as the
        // armor headers.
        String commonWeaponDescription = "§f[Оружие | Основная рука]\n§7§m                                 \n\n";

        // Two-handed counterpart, registered under tooltip.description.common.two_hand_weapon.
        String commonTwoHandWeaponDescription = "§f[Оружие | Двуручное]\n§7§m                                 \n\n";

        // Holds three passive abilities separated by blank lines. Every number here is literal
        // text. For example, at 0.1 extra damage per finishing blow, the stated cap of 13 is
        // reached after 130 such kills.
        String skillWeaponUnholyMace = """
                §cПогребение §f| Пассивно
                §7Каждые 20 секунд, при атаке этим оружием
                §7вы закапываете врага на 1 блок на 3 секунды
                §7и он начинает получать урон от удушения
                
                §cПогребенный заживо §f| Пассивно
                §7Если вы добиваете врага с эффектом
                §7погребения, то урон вашей булавы
                §7увеличивается на 0.1
                §7Максимально может увеличиться на 13
                
                §cПроклятая булова §f| Пассивно
                §7Умения этого оружия действуют только
                §7если на вас надето Кольцо Семи проклятий
                """;

        // No placeholder; the every-fifth-cast trigger and the three-missile volley are fixed in
        // the text.
        String skillWeaponElderWizardBook = """
                §cМагические ракеты §f| Пассивно
                §7Каждое пятое заклинание призывает залп
                §7из трёх магических ракет, которые летят
                §7в ближайшего врага
                """;

        // The 40-second interval is literal. The description covers both outcomes of the mark, the
        // kill reward and the enemy's buff, in a single block.
        String skillWeaponInquisitorSword = """
                §cПравосудие §f| Пассивно
                §7Каждые 40 секунд на случайного врага
                §7накладывается метка правосудия, враг с
                §7этой меткой получает дополнительный урон.
                §7Если вы убиваете врага с этой меткой, то
                §7исцеляетесь и получаете эффект силы, но
                §7если врага не убить, то уже он получит
                §7усиление
                """;

        // The %s sits before /100, between §r and §7, so the passed count shows in reset
        // formatting and the rest returns to gray. For example, an argument of 42 renders as
        // 42/100 followed by the gray remainder.
        String commonSkillWeaponMechanicalHammer = """
                §cВеликая эволюция §f| Пассивно
                §7Этот молот нельзя улучшить на алтаре
                §7преобразования. Чтобы его улучшить,
                §7необходимо убить §r%s/100§7 враждебных мобов
                §7этим оружием
                """;

        // Second skill text of the mechanical hammer; its 20-second interval is literal.
        String rareSkillWeaponMechanicalHammer = """
                §cЭлектрический удар §f| Пассивно
                §7Каждые 20 секунд, атакуя этим молотом
                §7во врага бьет молния, нанося урон и
                §7накладывая эффект замедления
                """;

        // The only weapon text marked as an active ability; its 40-second cooldown is literal.
        String skillWeaponEngineerStaff = """
                §cЗамедление времени §f| Активно
                §7Атакуя врага этим оружием, на него накладывается
                §7метка. При нажатии ПКМ вы создаете вокруг себя
                §7область замедления времени. Все враги с меткой
                §7оказавшиеся в этой области постепенно замедляются,
                §7пока полностью не остановятся. Повторная атака по врагу
                §7с меткой в области замедления времени взрывает его.
                §e⌛ 40 секунд
                """;

        // Active ability with no cooldown line and no placeholder; the three projectile kinds are
        // listed in the text.
        String skillWeaponElementalistStaff = """
                §cМагический снаряд §f| Активно
                §7Нажатие ПКМ выпускает один из трёх возможных
                §7снарядов: огненный, ледяной, природный
                """;

        // Armor calls take four names in head, chest, legs, feet order, then two skill texts; item
        // calls take one name and two texts. The mechanical hammer call adds a trailing false,
        // choosing a different overload. Gems get inline descriptions, blocks only names, and
        // addLocalizeString registers free keys. In altar.tip.chance, printf-style %% yields a
        // literal percent sign. Trailing backslashes in the altar text blocks join lines, and \s
        // keeps the space after the colon before %s. generate(Language.RU) closes the chain.
        CustomLangBuilder.newLang()
                .addLocalizeArmorSetWithSkillDescription(RegisterManagerItems.DARK_ORDEN_INQUISITOR_SET,
                        List.of(
                                "§fМаска инквизитора из темного ордена",
                                "§fНагрудник инквизитора из темного ордена",
                                "§fПоножи инквизитора из темного ордена",
                                "§fБотинки инквизитора из темного ордена"),
                        NONE_SKILL, skillDarkOrdenInquisitorArmor)
                .addLocalizeArmorSetWithSkillDescription(RegisterManagerItems.ELDER_WIZARD_SET,
                        List.of(
                                "§fКапюшон верховного мага",
                                "§fНагрудник верховного мага",
                                "§fПоножи верховного мага",
                                "§fБотинки верховного мага"),
                        NONE_SKILL, skillElderWizard)
                .addLocalizeArmorSetWithSkillDescription(RegisterManagerItems.MECHANICAL_MESSENGER_SET,
                        List.of(
                                "§fШлем механического вестника",
                                "§fНагрудник механического вестника",
                                "§fПоножи механического вестника",
                                "§fБотинки механического вестника"),
                        NONE_SKILL, skillMechanicalMessenger)
                .addLocalizeArmorSetWithSkillDescription(RegisterManagerItems.ELEMENTALIST_SET,
                        List.of(
                                "§fШлем элементалиста",
                                "§fНагрудник элементалиста",
                                "§fПоножи элементалиста",
                                "§fБотинки элементалиста"),
                        NONE_SKILL, skillElementalist)
                .addLocalizeArmorSetWithSkillDescription(RegisterManagerItems.UNHOLY_KNIGHT_SET,
                        List.of(
                                "§fШлем нечестивого рыцаря",
                                "§fНагрудник нечестивого рыцаря",
                                "§fПоножи нечестивого рыцаря",
                                "§fБотинки нечестивого рыцаря"),
                        commonSkillUnholyKnightArmor, rareSkillUnholyKnight)
                .addLocalizeArmorSetWithSkillDescription(RegisterManagerItems.ENGINEER_SET,
                        List.of(
                                "§fШляпа изобретателя",
                                "§fНагрудник изобретателя",
                                "§fПоножи изобретателя",
                                "§fБотинки изобретателя"),
                        NONE_SKILL, skillEngineer)

                .addLocalizeItemWithSkillDescription(RegisterManagerItems.DARK_INQUISITOR_SWORD,
                        "§fМеч инквизитора", NONE_SKILL, skillWeaponInquisitorSword)
                .addLocalizeItemWithSkillDescription(RegisterManagerItems.UNHOLY_KNIGHT_MACE,
                        "§fБулава нечестивого рыцаря", NONE_SKILL, skillWeaponUnholyMace)
                .addLocalizeItemWithSkillDescription(RegisterManagerItems.ELDER_WIZARD_BOOK,
                        "§fКнига верховного мага", NONE_SKILL,skillWeaponElderWizardBook)
                .addLocalizeItemWithSkillDescription(RegisterManagerItems.MECHANICAL_HAMMER,
                        "§fМолот механического вестника",
                        commonSkillWeaponMechanicalHammer, rareSkillWeaponMechanicalHammer, false)
                .addLocalizeItemWithSkillDescription(RegisterManagerItems.ELEMENTALIST_STAFF,
                        "§fПосох элементалиста", NONE_SKILL, skillWeaponElementalistStaff)
                .addLocalizeItemWithSkillDescription(RegisterManagerItems.ENGINEER_STAFF,
                        "§fПосох изобретателя", NONE_SKILL, skillWeaponEngineerStaff)

                .addLocalizeNameAndDescription(CustomLangBuilder.ObjectTypes.ITEM, RegisterManagerItems.GEM,
                        "Самоцвет", "§f[Расходуемый предмет]\n§7§m                                 \n\n§7Требуется для усиления или починки классового\n§7снаряжения на алтаре преобразования.\n§7§m                                 \n\n§8§oОбладающие невероятными магическими\n§8§oсвойствами, эти самоцветы способны наделять\n§8§oснаряжение безграничной силой.\n")

                .addLocalizeNameAndDescription(CustomLangBuilder.ObjectTypes.ITEM, RegisterManagerItems.RAW_GEM,
                        "Необработанный самоцвет", "§f[Расходуемый предмет]\n§7§m                                 \n\n§7Нажмите необработанным самоцветом по точильному\n§7камню, чтобы получить самоцвет.\n§7§m                                 \n\n§8§oРедкий необработанный кристалл обладающий\n§8§oмагическими свойствами.\n")

                .addLocalizeName(CustomLangBuilder.ObjectTypes.BLOCK, RegisterManagerBlocks.GEM_ORE, "Самоцветная руда")
                .addLocalizeName(CustomLangBuilder.ObjectTypes.BLOCK, RegisterManagerBlocks.DEEPSLATE_GEM_ORE, "Глубинносланцевая необработанная самоцветная руда")
                .addLocalizeName(CustomLangBuilder.ObjectTypes.BLOCK, RegisterManagerBlocks.GEM_BLOCK, "Самоцветный блок")
                .addLocalizeName(CustomLangBuilder.ObjectTypes.BLOCK, RegisterManagerBlocks.ALTAR_BLOCK, "Алтарь преобразования")
                .addLocalizeString("tooltip.more_info", "§7Удерживайте §eShift §7для деталей")
                .addLocalizeString("altar.tip.chance", """
                        Шанс успешного преобразования §2%s%%
                                                
                        §7Увеличивайте шанс успешного преобразования \
                        расставляя самоцветные блоки вокруг алтаря \
                        преобразования.
                        """)
                .addLocalizeString("altar.tip.info", """
                        Чтобы начать пользоваться алтарем вам потребуется \
                        классовое снаряжение, самоцветы и некоторые материалы. \
                        Разместите по центру свое снаряжение, в соответствующие ячейки \
                        самоцветы и 4 требуемых материала в любом порядке, в слоты \
                        по диагонали. Если вы сделали все правильно, то появится кнопка. \
                        При ее нажатии с некоторым шансом произойдет успешное преобразование.
                                
                        Увеличивайте шанс преобразования расставляя самоцветные \
                        блоки вокруг алтаря. За каждый поставленный блок, \
                        шанс успеха будет увеличиваться на 10%. \
                        Какой шанс успеха у вас на данный момент \
                        вы можете увидеть при наведении на самоцветы, \
                        которые расположены ниже.
                            
                        §cВАЖНО!§r Без самоцветных блоков шанс успешного преобразования равен 10%, \
                        в случае неудачного преобразования материалы будут потрачены.
                            
                        §7Чтобы узнать какие материалы требуются для преобразования \
                        наведитесь на кнопку справа.
                        """)
                .addLocalizeString("altar.tip.required_materials", """
                        Требуемые материалы:\s
                        %s""")
                .addLocalizeString("tooltip.none_skill", "§cНет способности")
                .addLocalizeString("tooltip.description.common.helmet", commonArmorHelmetDescription)
                .addLocalizeString("tooltip.description.common.chestplate", commonArmorChestplateDescription)
                .addLocalizeString("tooltip.description.common.leggings", commonArmorLeggingsDescription)
                .addLocalizeString("tooltip.description.common.boots", commonArmorBootsDescription)
                .addLocalizeString("tooltip.description.common.one_hand_weapon", commonWeaponDescription)
                .addLocalizeString("tooltip.description.common.two_hand_weapon", commonTwoHandWeaponDescription)
                .addLocalizeString("immortal_skills", "Immortal Skills")
                .generate(CustomLangBuilder.Language.RU);
    }
}
