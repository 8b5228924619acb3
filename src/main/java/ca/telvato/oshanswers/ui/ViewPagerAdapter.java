/*
 * Supplies the three pages of the topic screen: position 0 is a topic fragment chosen by a string
 * key, position 1 is search and position 2 is about. The hosting activity stores the key through
 * setFragmentName before the adapter is attached to a ViewPager, and later reads it back to decide
 * the toolbar's back controls. getItem maps the key to a new fragment instance through a string
 * switch, falling back to the search page when no key matches. getCount fixes the page total at
 * three, which the activity's three tab labels rely on.
 */
package ca.telvato.oshanswers.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import ca.telvato.oshanswers.ui.main.launch.BiologicalHazardsFragment;
import ca.telvato.oshanswers.ui.main.launch.ChemicalsMaterialsFragment;
import ca.telvato.oshanswers.ui.main.launch.DiseasesDisordersInjuriesFragment;
import ca.telvato.oshanswers.ui.main.launch.ErgonomicsFragment;
import ca.telvato.oshanswers.ui.main.launch.HealthPromotionWellnessPsychosocialFragment;
import ca.telvato.oshanswers.ui.main.launch.HealthSafetyProgramsFragment;
import ca.telvato.oshanswers.ui.main.launch.InformationResourcesReferralsFragment;
import ca.telvato.oshanswers.ui.main.launch.LegislationFragment;
import ca.telvato.oshanswers.ui.main.launch.OccupationsWorkplacesFragment;
import ca.telvato.oshanswers.ui.main.launch.PhysicalAgentsFragment;
import ca.telvato.oshanswers.ui.main.launch.PreventionControlOfHazardsFragment;
import ca.telvato.oshanswers.ui.main.launch.SafetyHazardsFragment;
import ca.telvato.oshanswers.ui.main.topics.chemicals.Asbestos;
import ca.telvato.oshanswers.ui.main.topics.chemicals.ChemicalsProfile;
import ca.telvato.oshanswers.ui.main.topics.chemicals.CompressedGases;
import ca.telvato.oshanswers.ui.main.topics.chemicals.CorrosiveMaterials;
import ca.telvato.oshanswers.ui.main.topics.chemicals.CryogenicLiquids;
import ca.telvato.oshanswers.ui.main.topics.chemicals.DangerouslyReactiveLiquids;
import ca.telvato.oshanswers.ui.main.topics.chemicals.FlammableCombustibleLiquids;
import ca.telvato.oshanswers.ui.main.topics.chemicals.GlossaryCommonTermInMsds;
import ca.telvato.oshanswers.ui.main.topics.chemicals.HowToWorkSafelyWith;
import ca.telvato.oshanswers.ui.main.topics.chemicals.OrganicPeroxides;
import ca.telvato.oshanswers.ui.main.topics.chemicals.OxidizingLiquidsSolids;
import ca.telvato.oshanswers.ui.main.topics.chemicals.Pesticides;
import ca.telvato.oshanswers.ui.main.topics.chemicals.ToxicMaterials;
import ca.telvato.oshanswers.ui.main.topics.chemicals.VeryToxicMaterials;
import ca.telvato.oshanswers.ui.main.topics.chemicals.WHMIS1988;
import ca.telvato.oshanswers.ui.main.topics.chemicals.WHMIS2015;
import ca.telvato.oshanswers.ui.main.topics.diseases.HivAids;
import ca.telvato.oshanswers.ui.main.topics.ergonomics.HandToolErgonomics;
import ca.telvato.oshanswers.ui.main.topics.ergonomics.ManualMaterialsHandling;
import ca.telvato.oshanswers.ui.main.topics.ergonomics.NIOSHLiftingEquation;
import ca.telvato.oshanswers.ui.main.topics.ergonomics.OfficeErgonomics;
import ca.telvato.oshanswers.ui.main.topics.ergonomics.WorkingInSittingPosition;
import ca.telvato.oshanswers.ui.main.topics.ergonomics.WorkingInStandingPosition;
import ca.telvato.oshanswers.ui.main.topics.ergonomics.officeErgonomics.ComputerMouseOfficeErgonomics;
import ca.telvato.oshanswers.ui.main.topics.healthSafetyPrograms.HealthAndSafetyCommittees;
import ca.telvato.oshanswers.ui.main.topics.healthSafetyPrograms.OccupationalHygiene;
import ca.telvato.oshanswers.ui.main.topics.legislation.LegislationWHMIS2015Fragment;
import ca.telvato.oshanswers.ui.main.topics.legislation.TransportationOfDangerousGoodsFragment;
import ca.telvato.oshanswers.ui.main.topics.physicalAgents.Vibration;
import ca.telvato.oshanswers.ui.main.topics.preventionControlOfHazards.IndustrialVentilationFragment;
import ca.telvato.oshanswers.ui.main.topics.preventionControlOfHazards.PersonalProtectiveEquipmentFragment;
import ca.telvato.oshanswers.ui.main.topics.safetyHazards.AbrasiveWheels;
import ca.telvato.oshanswers.ui.main.topics.safetyHazards.Chainsaws;
import ca.telvato.oshanswers.ui.main.topics.safetyHazards.ForkliftTrucks;
import ca.telvato.oshanswers.ui.main.topics.safetyHazards.Garages;
import ca.telvato.oshanswers.ui.main.topics.safetyHazards.HandToolsSafetyHazards;
import ca.telvato.oshanswers.ui.main.topics.safetyHazards.Ladders;
import ca.telvato.oshanswers.ui.main.topics.safetyHazards.Landscaping;
import ca.telvato.oshanswers.ui.main.topics.safetyHazards.MaterialsHandling;
import ca.telvato.oshanswers.ui.main.topics.safetyHazards.MetalworkingMachines;
import ca.telvato.oshanswers.ui.main.topics.safetyHazards.Platforms;
import ca.telvato.oshanswers.ui.main.topics.safetyHazards.PoweredHandTools;
import ca.telvato.oshanswers.ui.main.topics.safetyHazards.RoadWork;
import ca.telvato.oshanswers.ui.main.topics.safetyHazards.Safeguarding;
import ca.telvato.oshanswers.ui.main.topics.safetyHazards.Tractors;
import ca.telvato.oshanswers.ui.main.topics.safetyHazards.Welding;
import ca.telvato.oshanswers.ui.main.topics.safetyHazards.WoodworkingMachines;

public class ViewPagerAdapter extends FragmentPagerAdapter {
    /**
     * Must stay equal to the number of positions getItem handles (0, 1, 2) and to the three tabs
     * the activity labels by index.
     */
    final int PAGE_COUNT = 3;

    /**
     * Key selecting the position-0 page; it is read only when the pager asks for position 0.
     */
    String fragmentTopicName;

    /**
     * The activity compares this value with "MainActivity" on each tab selection to decide whether
     * to show the back controls.
     */
    public String getFragmentName() {
        return fragmentTopicName;
    }

    /**
     * Call before the adapter is attached to a ViewPager, because a null key makes the string
     * switch in getItem throw a NullPointerException.
     */
    public void setFragmentName(String fragmentTopicName) {
        this.fragmentTopicName = fragmentTopicName;
    }

    public ViewPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    /**
     * Builds a new fragment for the requested page. FragmentPagerAdapter calls this only when it
     * has no fragment for the position already, so changing the key after the first page is
     * created does not replace that page.
     */
    @Override
    public Fragment getItem(int position) {

        switch (position) {
            case 0:
                /*******************************************Topics********************************************/
                switch (fragmentTopicName) {
                    // Keys match exactly and are case-sensitive, since a string switch compares
                    // with equals; for example "Ladders" returns a new Ladders page, while
                    // "ladders" matches no case and falls through to the search page.
                    case ("MainLandingPage"):
                        return new MainFragment();
                    // Category landing pages from the launch package; each key is its class name
                    // without the "Fragment" suffix.
                    case ("BiologicalHazards"):
                        return new BiologicalHazardsFragment();
                    case ("ChemicalsMaterials"):
                        return new ChemicalsMaterialsFragment();
                    case ("DiseasesDisordersInjuries"):
                        return new DiseasesDisordersInjuriesFragment();
                    case ("Ergonomics"):
                        return new ErgonomicsFragment();
                    case ("HealthSafetyPrograms"):
                        return new HealthSafetyProgramsFragment();
                    case ("HealthPromotionWellnessPsychosocial"):
                        return new HealthPromotionWellnessPsychosocialFragment();
                    case ("InformationResourcesReferrals"):
                        return new InformationResourcesReferralsFragment();
                    case ("Legislation"):
                        return new LegislationFragment();
                    case ("OccupationsWorkplaces"):
                        return new OccupationsWorkplacesFragment();
                    case ("PhysicalAgents"):
                        return new PhysicalAgentsFragment();
                    case ("PreventionControlOfHazards"):
                        return new PreventionControlOfHazardsFragment();
                    case ("SafetyHazards"):
                        return new SafetyHazardsFragment();
                    // The "WebView" key maps to WebFragment, a name that differs from its key.
                    case ("WebView"):
                        return new WebFragment();
                    // Chemical topic pages; each key equals its class name.
                    case ("Asbestos"):
                        return new Asbestos();
                    case ("ChemicalsProfile"):
                        return new ChemicalsProfile();
                    case ("CompressedGases"):
                        return new CompressedGases();
                    case ("CorrosiveMaterials"):
                        return new CorrosiveMaterials();
                    case ("CryogenicLiquids"):
                        return new CryogenicLiquids();
                    case ("DangerouslyReactiveLiquids"):
                        return new DangerouslyReactiveLiquids();
                    case ("FlammableCombustibleLiquids"):
                        return new FlammableCombustibleLiquids();
                    case ("GlossaryCommonTermInMsds"):
                        return new GlossaryCommonTermInMsds();
                    case ("HowToWorkSafelyWith"):
                        return new HowToWorkSafelyWith();
                    case ("OrganicPeroxides"):
                        return new OrganicPeroxides();
                    case ("OxidizingLiquidsSolids"):
                        return new OxidizingLiquidsSolids();
                    case ("Pesticides"):
                        return new Pesticides();
                    case ("ToxicMaterials"):
                        return new ToxicMaterials();
                    case ("VeryToxicMaterials"):
                        return new VeryToxicMaterials();
                    case ("WHMIS1988"):
                        return new WHMIS1988();
                    case ("WHMIS2015"):
                        return new WHMIS2015();
                    // The disease topic and the ergonomics topics below use keys equal to their
                    // class names.
                    case ("HivAids"):
                        return new HivAids();
                    case ("HandToolErgonomics"):
                        return new HandToolErgonomics();
                    case ("ManualMaterialsHandling"):
                        return new ManualMaterialsHandling();
                    case ("NIOSHLiftingEquation"):
                        return new NIOSHLiftingEquation();
                    case ("OfficeErgonomics"):
                        return new OfficeErgonomics();
                    // The computer mouse page comes from the officeErgonomics subpackage, but its
                    // key follows the same class-name rule.
                    case ("ComputerMouseOfficeErgonomics"):
                        return new ComputerMouseOfficeErgonomics();
                    case ("WorkingInSittingPosition"):
                        return new WorkingInSittingPosition();
                    case ("WorkingInStandingPosition"):
                        return new WorkingInStandingPosition();
                    // Health and safety program topics, keyed by class name.
                    case ("HealthAndSafetyCommittees"):
                        return new HealthAndSafetyCommittees();
                    case ("OccupationalHygiene"):
                        return new OccupationalHygiene();
                    // These two legislation keys drop the "Fragment" suffix, so
                    // "TransportationOfDangerousGoods" returns
                    // TransportationOfDangerousGoodsFragment.
                    case ("LegislationWHMIS2015"):
                        return new LegislationWHMIS2015Fragment();
                    case ("TransportationOfDangerousGoods"):
                        return new TransportationOfDangerousGoodsFragment();
                    case ("Vibration"):
                        return new Vibration();
                    // Unlike the legislation keys, these two keys keep the "Fragment" suffix, so
                    // the key must be passed as "IndustrialVentilationFragment" to match.
                    case ("IndustrialVentilationFragment"):
                        return new IndustrialVentilationFragment();
                    case ("PersonalProtectiveEquipmentFragment"):
                        return new PersonalProtectiveEquipmentFragment();
                    // Safety hazard topics, keyed by class name.
                    case ("AbrasiveWheels"):
                        return new AbrasiveWheels();
                    case ("Chainsaws"):
                        return new Chainsaws();
                    case ("ForkliftTrucks"):
                        return new ForkliftTrucks();
                    case ("Garages"):
                        return new Garages();
                    case ("HandToolsSafetyHazards"):
                        return new HandToolsSafetyHazards();
                    case ("Ladders"):
                        return new Ladders();
                    case ("Landscaping"):
                        return new Landscaping();
                    case ("MaterialsHandling"):
                        return new MaterialsHandling();
                    case ("MetalworkingMachines"):
                        return new MetalworkingMachines();
                    case ("Platforms"):
                        return new Platforms();
                    case ("PoweredHandTools"):
                        return new PoweredHandTools();
                    case ("RoadWork"):
                        return new RoadWork();
                    case ("Safeguarding"):
                        return new Safeguarding();
                    case ("Tractors"):
                        return new Tractors();
                    case ("Welding"):
                        return new Welding();
                    case ("WoodworkingMachines"):
                        return new WoodworkingMachines();
                }

                // Reached only when no key matches, so an unknown topic name shows the search page
                // in the first tab as well as the second.
                return new SearchFragment();
            // Positions 1 and 2 do not depend on the key, so the search and about pages are the
            // same for every topic.
            case 1:
                return new SearchFragment();
            case 2:
                return new AboutFragment();
        }

        // Returned for any position other than 0, 1 or 2; because getCount returns 3, the pager
        // requests only those three.
        return null;
    }

    /**
     * A constant count means the page set never changes after attachment, so the adapter never has
     * to notify the pager of a change.
     */
    @Override
    public int getCount() {
        return PAGE_COUNT;
    }
}
